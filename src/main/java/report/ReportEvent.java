package report;

/**
 * One playback report entry: the playback position it refers to (as text, in ms), how long the
 * player took to load there (ms) and what kind of load it was. The subclasses add their own
 * fields.
 */
public class ReportEvent {

    public enum EventType {
        /** READY at position 0 or earlier: the first load. */
        START_LOAD,
        /** READY later on without a jump: a load at the current position. */
        PLAY_LOAD
    }

    public String position;
    public long loadSpent;
    public EventType eventType;

    public ReportEvent(String position, long loadSpent, EventType eventType) {
        this.position = position;
        this.loadSpent = loadSpent;
        this.eventType = eventType;
    }

    protected ReportEvent() {
    }
}
