/*
 * Holds the download screen's state: finished and unfinished DownloadEntity lists, a refresh flag
 * derived from the selected tab, and error events. Database flows and the downloader feed
 * notifyChanged and updateTaskSize, which patch the in-memory list and the download table.
 * observeDownloadedState and observeDownloadingState act on the view model passed in and must be
 * called from a coroutine. addDownload stores the row before the downloader is given the entity.
 */
package app.viewmodel

import android.text.Spanned
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.adapter.DownloadProgress
import app.adapter.DownloadingAdapter
import app.base.BaseViewModel
import app.download.DownloadEntity
import com.common.database.AppDatabase
import app.config.AppConfig
import com.common.m3u8.M3U8Downloader
import com.common.m3u8.utils.MUtils
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.withContext

class DownloadListViewModel : BaseViewModel() {

    val finishedList = MutableLiveData<MutableList<DownloadEntity>>()
    val allTasks = MutableLiveData<MutableList<DownloadEntity>>()
    val sizeText = MutableLiveData<Spanned>()
    val selectedIndex = MutableLiveData<Int>()
    val refreshEvent = MediatorLiveData<Boolean>()
    val errorEvent = MutableLiveData<Triple<Boolean, DownloadEntity?, Int>>()
    val loadingState = MutableLiveData<Boolean>()
    /**
     * Created on first access of helper or adapter, so a view model that never shows the list
     * builds neither.
     */
    private val helperLazy = lazy { DownloadProgress() }
    private val adapterLazy = lazy { DownloadingAdapter() }


   val helper by helperLazy
   val adapter by adapterLazy

    /** Recomputes refreshEvent (whether the shown tab has rows) from the selected tab and its list; DA adds it for all three. */
    val observer = Observer<Any?> { refreshEvent.value = !(if (selectedIndex.value == 0) finishedList.value else allTasks.value).isNullOrEmpty() }



    // 在主线程更新任务状态并刷新列表
    fun notifyChanged(item: DownloadEntity, state: Int,msg: String) {
        // Main is needed because allTasks.value is assigned synchronously and the adapter is
        // called directly.
        launch(Dispatchers.Main) {
            val existingTasks: MutableList<DownloadEntity>? = allTasks.value
            if (existingTasks != null) {
                // Only states 1 and -1 are remapped, to 2 and 7; any other state leaves item.state
                // unchanged.
                if(state==1){
                    item.state=2
                }
                if(state==-1){
                    item.state=7
                }
                // A TV row matches on video, season and episode; a movie row matches on video id
                // alone. Each match is replaced in place, so the list's size does not change
                // during the loop, and allTasks is set again so its observers rerun.
                existingTasks.forEachIndexed { idx, task ->
                    if (item.isTv) {
                        if (task.videoId == item.videoId && task.seasonIndex == item.seasonIndex && task.epsIndex == item.epsIndex) {
                            // The event carries the row index; notifyTaskChanged passes no message
                            // text, so it never raises this event.
                            if(msg.contains("404")||msg.contains("400")||msg.contains("403")||msg.contains("500")){
                            errorEvent.postValue(Triple(true,item,idx))
                            }
                            existingTasks[idx] = item
                            allTasks.value = existingTasks
                        }

                    } else {
                        if (task.videoId == item.videoId) {
                            if(msg.contains("404")||msg.contains("400")||msg.contains("403")||msg.contains("500")){
                                errorEvent.postValue(Triple(true,item,idx))
                            }
                            existingTasks[idx] = item
                            allTasks.value = existingTasks
                        }
                    }
                }
            }
            // Runs even when allTasks is null.
            adapter.notifyDataSetChanged()
        }
    }



    /** Keeps [viewModel]'s finished list equal to the finished groups of the ddo table (FinishListLoader). */
    suspend fun observeDownloadedState(viewModel: DownloadListViewModel) = FinishListLoader(viewModel).load()

    /** Reloads [viewModel]'s unfinished list whenever the number of unfinished rows changes (DowningListUpdate). */
    suspend fun observeDownloadingState(viewModel: DownloadListViewModel) {
        // Collects without end, so this call suspends for as long as the calling scope lives; each
        // change in the count rebuilds the list on Main.
        AppDatabase.instance.downloadDao().observeUnfinishedCount().collect {
            withContext(Dispatchers.Main) { DowningListUpdate(viewModel)(this) }
        }
    }

    /** Reads the unfinished list again from ddo (DowningListUpdate). */
    fun reloadList() = DowningListUpdate(this)(viewModelScope)

    /**
     * Queues [entity] (handed to DA by the player) as a new download: a row in ddo, one of the free
     * downloads used up, then the downloader.
     */
    fun addDownload(entity: DownloadEntity) {
        launch(Dispatchers.IO) {
            // Insert comes first, so the row is stored before the downloader is given the entity.
            AppDatabase.instance.downloadDao().insert(entity)
            AppConfig.downloadCount++
            withContext(Dispatchers.Main) { M3U8Downloader.getInstance().download(entity) }
        }
    }

    companion object {
        @JvmStatic
        fun notifyTaskChanged(
            DownloadListViewModel: DownloadListViewModel,
            task: DownloadEntity,
            state:Int
        ) {
            DownloadListViewModel.notifyChanged( task,   state,"")
        }

        @JvmStatic
        fun updateTaskSize(task: DownloadEntity) {
            // fetchSize is written back to stats.totalSize. For example, a size of 0 is dropped by
            // takeIf, so videoSize is set to ""; a non-zero size is formatted by MUtils.
            val stats = task.stats
            val formattedSize = stats?.fetchSize()?.also { stats.totalSize = it }?.takeIf { it != 0L }?.let { MUtils.formatFileSize(it) }
                ?: ""
            task.videoSize = formattedSize

            if(task.isTv){
                // The size is fetched again here instead of reusing formattedSize; an episode in
                // state 3 also refreshes its season's count.
                AppDatabase.instance.downloadDao().updateEpisodeSizes(task.videoId, task.state, task.seasonIndex, task.epsIndex, stats?.fetchSize()?.also { stats.totalSize = it }?.takeIf { it != 0L }?.let { MUtils.formatFileSize(it) }?:"",task.downloadedSize)
               if(task.state==3) {
                   AppDatabase.instance.downloadDao().updateSeasonCount(task.videoId, task.seasonIndex)
               }
            }else{
                // Movies are updated by video id alone.
                AppDatabase.instance.downloadDao().updateStateAndSizes(task.videoId,task.state,task.stats?.fetchSize()?.also { stats?.totalSize = it }?.takeIf { it != 0L }?.let { MUtils.formatFileSize(it) }?:"",task.downloadedSize)
            }
          
        }
    }
}
