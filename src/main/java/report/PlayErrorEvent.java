package report;

/**
 * A playback error: the position, the URL being played and the error message.
 */
public class PlayErrorEvent extends ReportEvent {
    public final ReportType type;
    public String url;
    public String message;

    public PlayErrorEvent(ReportType type) {
        this.type = type;
    }
}
