package report;

/**
 * READY after a position jump: the load time and the jump's from and to positions. position is
 * the position jumped to.
 */
public class PlayProgressEvent extends ReportEvent {
    public String fromPosition;
    public String toPosition;

    public PlayProgressEvent(long loadSpent, String position, String fromPosition, String toPosition) {
        super(position, loadSpent, null);
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }
}
