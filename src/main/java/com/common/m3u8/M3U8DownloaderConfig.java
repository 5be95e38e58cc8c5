package com.common.m3u8;

import android.content.Context;

/**
 * Settings of the m3u8 (HLS) downloader in com.common.m3u8, set once at start by MainApplication:
 * M3U8DownloaderConfig.build(applicationContext).setSaveDir(dir).setDebugMode(false).
 * build() makes the new config the current one; the downloader's classes read it through
 * getCurrent().
 */
public final class M3U8DownloaderConfig {

    private static volatile M3U8DownloaderConfig current;

    private final Context context;
    /** Directory downloads are saved under; null when no directory was given (storage unavailable). */
    private volatile String saveDir;
    private volatile boolean debugMode;

    private M3U8DownloaderConfig(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Creates the config for this context and makes it the current one. */
    public static M3U8DownloaderConfig build(Context context) {
        M3U8DownloaderConfig config = new M3U8DownloaderConfig(context);
        current = config;
        return config;
    }

    /** The config last built, or null before build() has been called. */
    public static M3U8DownloaderConfig getCurrent() {
        return current;
    }

    public M3U8DownloaderConfig setSaveDir(String saveDir) {
        this.saveDir = saveDir;
        return this;
    }

    public M3U8DownloaderConfig setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public String getSaveDir() {
        return saveDir;
    }

    public boolean isDebugMode() {
        return debugMode;
    }
}
