/*
 * Stand-in for com.apkfuns.logutils.LogUtils, which no served package has (com.apkfuns.logutils:library
 * is not on the registry). Written from the app's calls: v/d/i/w/e with one message (any object; a
 * Throwable logs its stack trace) and optional String.format arguments, tag(String).d(...) for a
 * one-off tag, and getLogConfig().configAllowLog(boolean). Logs through android.util.Log.
 */
package com.apkfuns.logutils;

public final class LogUtils {

    private static final LogConfig CONFIG = new LogConfig();

    private LogUtils() {
    }

    /** The switch MainApplication turns off: getLogConfig().configAllowLog(false). */
    public static LogConfig getLogConfig() {
        return CONFIG;
    }

    /** A printer that logs under the given tag instead of the calling class's name. */
    public static Printer tag(String tag) {
        return new Printer(tag);
    }

    public static void v(Object message, Object... args) {
        Printer.log(android.util.Log.VERBOSE, null, message, args);
    }

    public static void d(Object message, Object... args) {
        Printer.log(android.util.Log.DEBUG, null, message, args);
    }

    public static void i(Object message, Object... args) {
        Printer.log(android.util.Log.INFO, null, message, args);
    }

    public static void w(Object message, Object... args) {
        Printer.log(android.util.Log.WARN, null, message, args);
    }

    public static void e(Object message, Object... args) {
        Printer.log(android.util.Log.ERROR, null, message, args);
    }
}
