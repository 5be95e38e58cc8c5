/*
 * Reports a download failure inside a DownloadState flow by logging the error and then emitting it
 * as an Error state.
 */
package architecture.net.base

import architecture.net.base.DownloadState
import com.apkfuns.logutils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Post download exception
 */
suspend fun FlowCollector<DownloadState>.downloadFailureHandler(error: Throwable) {
    LogUtils.e("Download Fail: $error")
    emit(DownloadState.Error(error))
}
