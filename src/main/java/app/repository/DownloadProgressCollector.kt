/*
 * Turns DownloadState events into optional callbacks, each state type going to one callback; a
 * null callback drops its events.
 */
package app.repository

import architecture.net.base.DownloadState
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

/**
 * 下载进度收集器内部类
 * 用于收集下载状态并回调给外部
 */
class DownloadProgressCollector<T>(
    private val onProgress: ((Long, Long) -> Unit)?,
    private val onSuccess: ((File, Long) -> Unit)?,
    private val onProgressWithSpeed: ((Long, Long, Float) -> Unit)?,
    private val onError: ((Throwable) -> Unit)?
) : FlowCollector<DownloadState> {
    
    /**
     * Started passes (total, offset) to onProgress, and Progress passes (total, downloaded,
     * fraction) to onProgressWithSpeed; other states are ignored.
     */
    override suspend fun emit(value: DownloadState) {
        when (value) {
            is DownloadState.DownloadStarted -> {
                onProgress?.invoke(value.total, value.offset)
            }
            is DownloadState.DownloadCompleted -> {
                onSuccess?.invoke(value.file, value.totalTime)
            }
            is DownloadState.DownloadProgress -> {
                onProgressWithSpeed?.invoke(value.total, value.downloaded, value.progress)
            }
            is DownloadState.DownloadFailed -> {
                onError?.invoke(value.error)
            }
            else -> {}
        }
    }
}
