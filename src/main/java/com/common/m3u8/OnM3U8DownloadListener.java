package com.common.m3u8;

import app.download.DownloadEntity;

/**
 * Callbacks of the m3u8 downloader for one task ({@link M3U8Downloader#setOnM3U8DownloadListener}).
 * Every callback does nothing here; a screen overrides the ones it follows.
 */
public abstract class OnM3U8DownloadListener {

    /** The task failed; {@code error} says why. */
    public void onDownloadError(DownloadEntity task, Throwable error) {
    }

    /** One segment of the task was saved: its size, the task's segment count and the current segment. */
    public void onDownloadItem(DownloadEntity task, long itemFileSize, int totalTs, int curTs) {
    }

    /** The task was paused. */
    public void onDownloadPause(DownloadEntity task) {
    }

    /** The task waits for a free download slot. */
    public void onDownloadPending(DownloadEntity task) {
    }

    /** The task is about to start (its playlist is being read). */
    public void onDownloadPrepare(DownloadEntity task) {
    }

    /** The task's progress changed. */
    public void onDownloadProgress(DownloadEntity task) {
    }

    /** The task finished; its files are complete. */
    public void onDownloadSuccess(DownloadEntity task) {
    }
}
