/*
 * Flow error handler that only logs a debug message; it emits nothing and ignores the cause.
 */
package app.repository

import architecture.net.base.DownloadState
import com.apkfuns.logutils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 下载错误处理Catches内部类
 */
class DownloadErrorHandler {
    
    suspend operator fun invoke(collector: FlowCollector<DownloadState>, cause: Throwable) {
        LogUtils.d("下载文件catch")
    }
}
