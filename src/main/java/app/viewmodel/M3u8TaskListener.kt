/*
 * Receives download callbacks for M3U8 and MP4 download tasks and passes each state change to
 * DownloadListViewModel through notifyChanged, with a numeric state code and a message. Errors
 * whose text contains one of four HTTP status codes build a PlayInfo from the task and start
 * GetNewUrlCoroutine on the IO dispatcher. Other errors go straight to the view model. Pauses
 * write progress to the download table. A successful task is removed from the view model's
 * allTasks list.
 */
package app.viewmodel

import app.config.AnalyticsTracker
import app.download.DownloadEntity
import com.common.database.AppDatabase
import com.common.m3u8.OnM3U8DownloadListener
import com.k.p.frame.pojo.video.PlayInfo
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref

class M3u8TaskListener(private val viewModel: DownloadListViewModel) : OnM3U8DownloadListener() {
    override fun onDownloadError(task: DownloadEntity?, error: Throwable?) {
        super.onDownloadError(task, error)
        AnalyticsTracker.logDownload("fail", task, error?.localizedMessage)
        if (task == null) return

        // Matching below is a case-sensitive substring test, so any message containing one of
        // these digit strings anywhere qualifies.
        val errorMessage = error?.localizedMessage

        // Errors mentioning HTTP 404, 400, 403 or 500
        if (errorMessage?.let { msg -> listOf("404", "400", "403", "500").any { msg.contains(it, false) } } == true) {
            viewModel.notifyChanged(task, -1, errorMessage)

            // TV tasks carry season and episode ids, indices and names. Other tasks set only the
            // video id, and each id is converted to Long.
            val playInfo = PlayInfo().apply {
                if (task.isTv) {
                    seasonID = task.seasonId.toLong()
                    episodeID = task.episodeId.toLong()
                    id = task.videoId.toLong()
                    season = task.seasonIndex
                    episode = task.epsIndex
                    ssName = task.ssName
                    epName = task.epName
                } else {
                    id = task.videoId.toLong()
                }
            }

            // Mutable holders shared with GetNewUrlCoroutine, so the coroutine and this listener
            // refer to the same objects.
            val newUrl: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>().apply { element = "" }
            val playSource = Ref.ObjectRef<String?>().apply { element = "" }

            // Runs on Dispatchers.IO in the view model's own launch, so this callback returns
            // without waiting for the coroutine.
            viewModel.launch(
                context = Dispatchers.IO,
                block = { GetNewUrlCoroutine(playInfo, viewModel, newUrl, playSource, task)() }
            )
        } else {
            // A null message becomes an empty string here. The 404-style branch instead passes the
            // message as is.
            viewModel.notifyChanged(task, 4, errorMessage.orEmpty())
        }
    }

    override fun onDownloadItem(task: DownloadEntity?, itemFileSize: Long, totalTs: Int, curTs: Int) {
        super.onDownloadItem(task, itemFileSize, totalTs, curTs)
    }

    override fun onDownloadPause(entity: DownloadEntity?) {
        super.onDownloadPause(entity)
        if (entity == null) return

        // Only TV tasks store their season and episode indices. Other tasks write 0 for both, so a
        // movie row is keyed by videoId with zero indices.
        if (entity.isTv) {
            AppDatabase.instance.downloadDao().updateProgress(
                videoId = entity.videoId,
                progress = entity.progress,
                state = entity.state,
                seasonIndex = entity.seasonIndex,
                epsIndex = entity.epsIndex
            )
        } else {
            AppDatabase.instance.downloadDao().updateProgress(
                videoId = entity.videoId,
                progress = entity.progress,
                state = entity.state,
                seasonIndex = 0,
                epsIndex = 0
            )
        }
        viewModel.notifyChanged(entity, 0, "")
    }

    override fun onDownloadPending(entity: DownloadEntity?) {
        super.onDownloadPending(entity)
        entity?.let {
            viewModel.notifyChanged(it, 0, "")
        }
    }

    override fun onDownloadPrepare(entity: DownloadEntity?) {
        super.onDownloadPrepare(entity)
        entity?.let {
            viewModel.notifyChanged(it, 0, "")
        }
    }

    override fun onDownloadProgress(task: DownloadEntity) {
        super.onDownloadProgress(task)
        val url = task.url
        // Task size is only refreshed while in progress for URLs containing ".mp4", ignoring case.
        // On success it is refreshed for every task.
        if (url.contains(".mp4", true)) {
            DownloadListViewModel.updateTaskSize(task)
        }
        viewModel.notifyChanged(task, 1, "")
    }

    override fun onDownloadSuccess(task: DownloadEntity) {
        super.onDownloadSuccess(task)
        AnalyticsTracker.logDownload("complete", task, null)
        DownloadListViewModel.updateTaskSize(task)

        val allTasks = viewModel.allTasks
        // A copy is edited and posted, not the live list. If allTasks holds null, null is posted
        // again. remove matches by equals, so a task absent from the list leaves the copy
        // unchanged.
        val updatedList = allTasks.value?.let {
            ArrayList(it).apply { remove(task) }
        }
        allTasks.postValue(updatedList)
    }
}
