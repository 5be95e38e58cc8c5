/*
 * Adapts a DownloadState flow to three optional callbacks: it is passed as the collector, and each
 * emitted state is routed to the matching lambda.
 */
package architecture.net.base

import architecture.net.base.DownloadState
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

/**
 * 下载回调
 */
class DownloadCallbacks<T : Any> constructor(
    private val onSuccess: ((File)->Unit)?,
    private val onProgress: ((Int, Int, Float)->Unit)?,
    private val onError: ((Throwable)->Unit)?
) : FlowCollector<DownloadState> {

    /**
     * Progress passes total, then downloaded size, then the fraction; a null callback or any other
     * state type is ignored silently.
     */
    override suspend fun emit(value: DownloadState) {
        when(value){
            is DownloadState.Progress -> onProgress?.invoke(value.total, value.downloadSize, value.percent)
            is DownloadState.Finished -> onSuccess?.invoke(value.file)
            is DownloadState.Error -> onError?.invoke(value.throwable)
            else -> {}
        }
    }

}
