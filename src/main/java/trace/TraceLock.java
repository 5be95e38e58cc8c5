package trace;

/**
 * Has no members: PlayerListener holds this class's monitor while it builds the text of a stack
 * trace.
 */
public final class TraceLock {

    private TraceLock() {
    }
}
