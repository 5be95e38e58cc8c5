package preload

import app.cache.FileDownloader
import com.apkfuns.logutils.LogUtils
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Saves the first [PRELOAD_LENGTH] bytes of one video (url) in savePath as "<hash>.download", or
 * the whole video as "<hash>" when it ends within them. isStarted is set when the task is
 * submitted; isCancelled (set only on a started task) stops it between reads.
 */
class PreloadTask : Runnable {
    var url: String? = null
    var position: Int = 0
    var savePath: String? = null

    @Volatile
    var isStarted = false

    @Volatile
    var isCancelled = false

    /** The names the feed's page task reads [isStarted] and [isCancelled] by. */
    var running: Boolean
        get() = isStarted
        set(value) { isStarted = value }

    var stopped: Boolean
        get() = isCancelled
        set(value) { isCancelled = value }

    override fun run() {
        val address = url
        val dir = savePath
        if (isCancelled || address.isNullOrBlank() || dir == null) return
        val name = FileDownloader.nameOf(address)
        val whole = File(dir, name)
        if (whole.exists()) return
        val part = File(dir, name + PARTIAL_SUFFIX)
        var connection: HttpURLConnection? = null
        try {
            LogUtils.d("preload start: %s", position)
            connection = URL(address).openConnection() as HttpURLConnection
            connection.setRequestProperty("Range", "bytes=0-${PRELOAD_LENGTH - 1}")
            connection.connectTimeout = 15_000
            connection.readTimeout = 15_000
            val total = connection.getHeaderField("Content-Range")?.substringAfterLast('/')?.toLongOrNull()
                ?: connection.contentLengthLong.takeIf { connection.responseCode == HttpURLConnection.HTTP_OK }
            var read = 0L
            connection.inputStream.use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    while (!isCancelled && read < PRELOAD_LENGTH) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        read += n
                    }
                }
            }
            if (isCancelled) {
                LogUtils.d("preload cancelled: %s", position)
            } else if (total != null && total in 1..read) {
                part.renameTo(whole)
            }
        } catch (e: Exception) {
            LogUtils.e("preload failed: %s %s", position, e.message)
            part.delete()
        } finally {
            connection?.disconnect()
        }
    }

    companion object {
        /** How much of a video is preloaded. */
        const val PRELOAD_LENGTH = 512 * 1024

        /** The suffix of a preloaded head. */
        const val PARTIAL_SUFFIX = ".download"
    }
}
