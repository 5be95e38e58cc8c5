package architecture.net.base

import java.io.File

/**
 * The states a file download emits to its collector. BaseRepository.download (downloadFile /
 * downloadFailureHandler, collected by DownloadCallbacks) uses Progress, Finished and Error;
 * Repository.downloadVideo (DownloadApiContinuation, collected by DownloadProgressCollector)
 * uses DownloadStarted, DownloadProgress, DownloadCompleted and DownloadFailed.
 */
sealed class DownloadState {

    /** [downloadSize] of [total] bytes written; [percent] is their ratio (0..1). */
    class Progress(val total: Int, val downloadSize: Int, val percent: Float) : DownloadState()

    /** The download is complete and written to [file]. */
    class Finished(val file: File) : DownloadState()

    /** The download failed with [throwable]. */
    class Error(val throwable: Throwable) : DownloadState()

    /** A (possibly resumed) download starts: [offset] of [total] bytes are already on disk. */
    class DownloadStarted(val total: Long, val offset: Long) : DownloadState()

    /** [downloaded] of [total] bytes are on disk; [progress] is their ratio (0..1). */
    class DownloadProgress(val total: Long, val downloaded: Long, val progress: Float) : DownloadState()

    /** The download is complete in [file]; [totalTime] carries what the emitter passes (the total length). */
    class DownloadCompleted(val file: File, val totalTime: Long) : DownloadState()

    /** The download failed with [error]. */
    class DownloadFailed(val error: Throwable) : DownloadState()
}
