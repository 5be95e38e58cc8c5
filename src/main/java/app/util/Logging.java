/*
 * Holds NO_FLAGS, which is zero, and fetches a logger at class load.
 */
package app.util;

import java.util.logging.Logger;

public final class Logging {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        Logger.getLogger(Logging.class.getName());
    }
}
