/*
 * Stand-in for com.apkfuns.logutils.LogConfig (see LogUtils): holds the one setting the app sets,
 * configAllowLog, which turns all LogUtils output on or off. Logging is on until it is turned off.
 */
package com.apkfuns.logutils;

public final class LogConfig {

    private volatile boolean allowLog = true;

    LogConfig() {
    }

    public LogConfig configAllowLog(boolean allowLog) {
        this.allowLog = allowLog;
        return this;
    }

    boolean isAllowLog() {
        return allowLog;
    }
}
