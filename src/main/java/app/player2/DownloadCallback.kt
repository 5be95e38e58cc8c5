/*
 * Listener for download status, byte progress, readiness and free-form messages.
 */
package app.player2

interface DownloadCallback {
    fun onStatusChanged(status: Int)
    fun onProgress(downloadedBytes: Long, totalBytes: Long)
    fun onPrepared()
    fun onMessage(vararg msg: Any)
}
