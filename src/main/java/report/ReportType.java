package report;

/**
 * Kind of the report events that PlayerListener queues and flushes at once.
 */
public enum ReportType {
    PLAYER_RELEASE,
    PLAY_ERROR
}
