/*
 * Stand-in for com.apkfuns.logutils.Printer (see LogUtils): what LogUtils.tag(tag) returns, and the
 * code that writes every LogUtils line to android.util.Log, honouring configAllowLog.
 */
package com.apkfuns.logutils;

import android.util.Log;

import java.util.Arrays;
import java.util.IllegalFormatException;

public final class Printer {

    /** android.util.Log cuts longer lines, so longer messages go out in pieces of this size. */
    private static final int CHUNK = 4000;

    private final String tag;

    Printer(String tag) {
        this.tag = tag;
    }

    public void v(Object message, Object... args) {
        log(Log.VERBOSE, tag, message, args);
    }

    public void d(Object message, Object... args) {
        log(Log.DEBUG, tag, message, args);
    }

    public void i(Object message, Object... args) {
        log(Log.INFO, tag, message, args);
    }

    public void w(Object message, Object... args) {
        log(Log.WARN, tag, message, args);
    }

    public void e(Object message, Object... args) {
        log(Log.ERROR, tag, message, args);
    }

    static void log(int priority, String tag, Object message, Object[] args) {
        if (!LogUtils.getLogConfig().isAllowLog()) {
            return;
        }
        String text = format(message, args);
        String useTag = tag != null ? tag : callerTag();
        int start = 0;
        do {
            Log.println(priority, useTag, text.substring(start, Math.min(text.length(), start + CHUNK)));
            start += CHUNK;
        } while (start < text.length());
    }

    /** A Throwable gives its stack trace; a String with arguments is a String.format pattern. */
    static String format(Object message, Object[] args) {
        if (message instanceof Throwable) {
            return Log.getStackTraceString((Throwable) message);
        }
        String text = String.valueOf(message);
        if (args != null && args.length > 0 && message instanceof String) {
            try {
                return String.format(text, args);
            } catch (IllegalFormatException e) {
                return text + " " + Arrays.toString(args);
            }
        }
        return text;
    }

    /** The simple name of the first class on the stack outside this package. */
    private static String callerTag() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String name = element.getClassName();
            if (!name.startsWith("com.apkfuns.logutils.")) {
                String simple = name.substring(name.lastIndexOf('.') + 1);
                int inner = simple.indexOf('$');
                return inner > 0 ? simple.substring(0, inner) : simple;
            }
        }
        return "LogUtils";
    }
}
