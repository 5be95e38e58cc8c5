package com.common.m3u8;

import com.common.m3u8.utils.MUtils;

import java.io.File;

/**
 * The m3u8 (HLS) downloader of com.common.m3u8, one per process ({@link #getInstance()}). A
 * finished download of a url is kept in its folder (see {@link MUtils#getSaveFileDirName}) with a
 * playlist that points at the local segments.
 */
public final class M3U8Downloader {

    /** Name of the local playlist inside a download's folder. */
    public static final String LOCAL_M3U8 = "local.m3u8";

    private static final M3U8Downloader INSTANCE = new M3U8Downloader();

    private M3U8Downloader() {
    }

    public static M3U8Downloader getInstance() {
        return INSTANCE;
    }

    /** The one listener the download callbacks go to; setting it replaces the previous one. */
    private volatile OnM3U8DownloadListener onM3U8DownloadListener;

    public void setOnM3U8DownloadListener(OnM3U8DownloadListener listener) {
        this.onM3U8DownloadListener = listener;
    }

    public OnM3U8DownloadListener getOnM3U8DownloadListener() {
        return onM3U8DownloadListener;
    }

    /** Path of the local playlist of the download of {@code url}. */
    public String getM3U8Path(String url) {
        return MUtils.getSaveFileDirName(url) + File.separator + LOCAL_M3U8;
    }
}
