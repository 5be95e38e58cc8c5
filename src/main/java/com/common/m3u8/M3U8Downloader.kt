package com.common.m3u8

import app.download.DownloadEntity
import app.download.DownloadStats
import app.repository.Repository
import com.common.m3u8.utils.MUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The app's downloader of com.common.m3u8, one per process ([getInstance]). A task is a ddo row
 * (DownloadEntity) keyed by its url; tasks run one at a time in the order given, each into its own
 * folder (MUtils.getSaveFileDirName(url)):
 * - an HLS url: the playlist (a master playlist's first variant) and its segments, saved as 0.ts,
 *   1.ts ... and a local playlist [LOCAL_M3U8] that names them; segments already saved are kept
 *   when a paused or failed task starts again;
 * - an mp4 url: the file fileName.mp4, through Repository.downloadVideo, resumed with a Range from
 *   the bytes already saved (downloadedSize).
 * The task's state follows the downloading list's codes: -1 waiting, 1 preparing, 2 downloading,
 * 3 done, 4 failed, 5 paused. Every change goes to the one [OnM3U8DownloadListener] set last.
 */
class M3U8Downloader private constructor() {

    companion object {
        /** Name of the local playlist inside a download's folder. */
        const val LOCAL_M3U8 = "local.m3u8"

        private const val PENDING = -1
        private const val PREPARE = 1
        private const val DOWNLOADING = 2
        private const val SUCCESS = 3
        private const val ERROR = 4
        private const val PAUSE = 5

        private val INSTANCE = M3U8Downloader()

        @JvmStatic
        fun getInstance(): M3U8Downloader = INSTANCE
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val tasks = LinkedHashMap<String, DownloadEntity>()
    private var running: DownloadEntity? = null
    private var job: Job? = null

    @Volatile
    private var listener: OnM3U8DownloadListener? = null

    /** The one listener the download callbacks go to; setting it replaces the previous one. */
    fun setOnM3U8DownloadListener(listener: OnM3U8DownloadListener?) {
        this.listener = listener
    }

    fun getOnM3U8DownloadListener(): OnM3U8DownloadListener? = listener

    /** Path of the local playlist of the download of [url]. */
    fun getM3U8Path(url: String): String = MUtils.getSaveFileDirName(url) + File.separator + LOCAL_M3U8

    /**
     * Queues [task]; a task already queued is paused while it waits or runs, and queued again
     * when it was paused or had failed.
     */
    /** Called on the main thread, as the screens do. */
    @Synchronized
    fun download(task: DownloadEntity) {
        val queued = tasks[task.url]
        if (queued != null && queued.state in listOf(PENDING, PREPARE, DOWNLOADING)) {
            if (queued === running) job?.cancel() else {
                queued.state = PAUSE
                listener?.onDownloadPause(queued)
            }
            return
        }
        tasks[task.url] = task
        task.state = PENDING
        listener?.onDownloadPending(task)
        startNext()
    }

    /** Stops and forgets the tasks of [list] and deletes their folders; then [deleteListener] hears of it. */
    fun cancelAndDelete(list: List<DownloadEntity>, deleteListener: OnDeleteTaskListener?) {
        deleteListener?.onStart()
        val stopping = synchronized(this) {
            list.forEach { tasks.remove(it.url) }
            job?.takeIf { list.any { task -> task.url == running?.url } }?.also { it.cancel() }
        }
        scope.launch {
            stopping?.join()
            try {
                list.forEach { File(MUtils.getSaveFileDirName(it.url)).deleteRecursively() }
                deleteListener?.onSuccess()
            } catch (e: Exception) {
                deleteListener?.onError(e)
            }
        }
    }

    @Synchronized
    private fun startNext() {
        if (running != null) return
        val task = tasks.values.firstOrNull { it.state == PENDING } ?: return
        running = task
        job = scope.launch {
            try {
                run(task)
                synchronized(this@M3U8Downloader) { tasks.remove(task.url) }
                report(task, SUCCESS) { onDownloadSuccess(task) }
            } catch (e: CancellationException) {
                // Paused, or stopped for deletion (the task is no longer queued).
                if (synchronized(this@M3U8Downloader) { tasks[task.url] === task }) {
                    withContext(NonCancellable) { report(task, PAUSE) { onDownloadPause(task) } }
                }
            } catch (e: Throwable) {
                report(task, ERROR) { onDownloadError(task, e) }
            } finally {
                task.speed = 0
                synchronized(this@M3U8Downloader) {
                    running = null
                    job = null
                }
                startNext()
            }
        }
    }

    /**
     * Sets the task's [state] (when given) and tells the listener, on the main thread: the
     * screens' view models change their lists there, so a change reported later never lands
     * before one reported earlier.
     */
    private suspend fun report(task: DownloadEntity, state: Int? = null, callback: OnM3U8DownloadListener.() -> Unit) =
        withContext(Dispatchers.Main) {
            state?.let { task.state = it }
            listener?.callback()
        }

    private suspend fun run(task: DownloadEntity) {
        val dir = File(MUtils.getSaveFileDirName(task.url))
        dir.mkdirs()
        task.stats = DownloadStats(dir.path)
        report(task, PREPARE) { onDownloadPrepare(task) }
        if (task.url.contains(".mp4", true)) downloadMp4(task, dir) else downloadM3u8(task, dir)
        task.progress = 1f
    }

    private suspend fun downloadMp4(task: DownloadEntity, dir: File) {
        var failure: Throwable? = null
        val started = System.currentTimeMillis()
        val offset = if (File(dir, task.fileName + ".mp4").exists()) task.downloadedSize else 0L
        var reported = 0L
        Repository.downloadVideo(task.url, task.fileName, offset, dir.path,
            { _, _ -> task.state = DOWNLOADING },
            { if (failure == null) failure = it },
            { total, downloaded, progress ->
                task.downloadedSize = downloaded
                task.progress = progress
                task.speed = (downloaded - offset) * 1000 / maxOf(1L, System.currentTimeMillis() - started)
                // Progress goes out (to the main thread, after what went before) in steps of a
                // hundredth, and at the end.
                if (downloaded == total || downloaded - reported >= total / 100) {
                    reported = downloaded
                    scope.launch(Dispatchers.Main) { listener?.onDownloadProgress(task) }
                }
            },
            null)
        failure?.let { throw it }
    }

    private suspend fun downloadM3u8(task: DownloadEntity, dir: File) {
        var base = URL(task.url)
        var lines = String(fetch(base)).lines()
        // A master playlist names its variants after #EXT-X-STREAM-INF: the first one is taken.
        val variant = lines.indexOfFirst { it.startsWith("#EXT-X-STREAM-INF") }
        if (variant >= 0) {
            base = URL(base, lines.drop(variant + 1).first { it.isNotBlank() && !it.startsWith("#") }.trim())
            lines = String(fetch(base)).lines()
        }
        if (lines.firstOrNull()?.trim() != "#EXTM3U") throw IOException("Not an m3u8 playlist: ${task.url}")
        val segments = lines.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        task.state = DOWNLOADING
        val started = System.currentTimeMillis()
        var loaded = 0L
        segments.forEachIndexed { index, segment ->
            val out = File(dir, "$index.ts")
            if (!out.exists()) {
                val part = File(dir, "$index.ts.part")
                part.writeBytes(fetch(URL(base, segment)))
                part.renameTo(out)
                loaded += out.length()
            }
            task.progress = (index + 1).toFloat() / segments.size
            task.speed = loaded * 1000 / maxOf(1L, System.currentTimeMillis() - started)
            report(task) {
                onDownloadItem(task, out.length(), segments.size, index + 1)
                onDownloadProgress(task)
            }
        }
        var index = 0
        val local = lines.map { it.trim() }.filter { it.isNotEmpty() }
            .joinToString("\n", postfix = "\n") { if (it.startsWith("#")) it else "${index++}.ts" }
        File(dir, LOCAL_M3U8).writeText(local)
    }

    /** The body of [url]; an HTTP error status fails with "HTTP <code>". Stops between reads when cancelled. */
    private suspend fun fetch(url: URL): ByteArray {
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 15000
        connection.readTimeout = 30000
        try {
            if (connection.responseCode >= 400) throw IOException("HTTP ${connection.responseCode} $url")
            return connection.inputStream.use { input ->
                val out = java.io.ByteArrayOutputStream()
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    currentCoroutineContext().ensureActive()
                    val read = input.read(buffer)
                    if (read < 0) break
                    out.write(buffer, 0, read)
                }
                out.toByteArray()
            }
        } finally {
            connection.disconnect()
        }
    }
}
