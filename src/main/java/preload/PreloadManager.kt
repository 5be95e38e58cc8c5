package preload

import android.content.Context
import android.net.Uri
import app.cache.FileDownloader
import app.util.StorageUtils
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Preloads the short-video feed's trailers: the pager adapter queues a [PreloadTask] per page url
 * (keyed by url in [tasks]); each task, run one at a time on [executor], saves the head of its
 * video in [savePath]. A page that is played drops its task, and the feed screen drops them all
 * when it goes. The cached files are named by FileDownloader's hash of the url: the head as
 * "<hash>.download", a video read to its end as "<hash>".
 */
class PreloadManager private constructor(context: Context) {

    /** The directory the tasks save into. */
    val savePath: String = StorageUtils.getDir(context).absolutePath

    /** The queued tasks by url. */
    val tasks = LinkedHashMap<String, PreloadTask>()

    /** The names the feed screen and its page task read [tasks] by. */
    val cacheMap: LinkedHashMap<String, PreloadTask> get() = tasks

    val cacheEntries: LinkedHashMap<String, PreloadTask> get() = tasks

    /** Whether queued tasks are submitted right away (otherwise they are only stored). */
    var isStarted = true

    /** Runs the tasks one after another. */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /** Gives the address a page plays: the cached file of a video read to its end, else the url. */
    val proxyServer = ProxyServer()

    inner class ProxyServer {
        fun getProxyUrl(url: String?): String? {
            val file = cachedFile(url)
            return if (file.exists()) Uri.fromFile(file).toString() else url
        }
    }

    /** Whether url has a head or the whole video saved. */
    fun isPreloaded(context: Context, url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        return cachedFile(url).exists() || File(savePath, FileDownloader.nameOf(url) + PreloadTask.PARTIAL_SUFFIX).exists()
    }

    private fun cachedFile(url: String?): File = File(savePath, FileDownloader.nameOf(url))

    companion object {
        @Volatile
        private var instance: PreloadManager? = null

        fun getInstance(context: Context): PreloadManager =
            instance ?: synchronized(this) {
                instance ?: PreloadManager(context.applicationContext).also { instance = it }
            }

        /** [getInstance] under the name the feed screen uses. */
        fun getProxy(context: Context): PreloadManager = getInstance(context)

        /** Whether url's whole video is cached, so it plays from the cache. */
        fun isProxyEnabled(context: Context, url: String?): Boolean {
            if (url.isNullOrBlank()) return false
            return getInstance(context).cachedFile(url).exists()
        }
    }
}
