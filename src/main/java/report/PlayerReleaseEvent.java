package report;

/**
 * The player was released: the position reached and the media's duration (ms, as text).
 */
public class PlayerReleaseEvent extends ReportEvent {
    public final ReportType type;
    public String duration;

    public PlayerReleaseEvent(ReportType type) {
        this.type = type;
    }
}
