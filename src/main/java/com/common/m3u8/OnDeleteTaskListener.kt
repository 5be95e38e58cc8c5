package com.common.m3u8

/** Callbacks of [M3U8Downloader.cancelAndDelete]: started, done, failed with an error, or failed. */
interface OnDeleteTaskListener {
    fun onStart()
    fun onSuccess()
    fun onError(error: Throwable?)
    fun onFail()
}
