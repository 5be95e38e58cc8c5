package app.viewmodel

import app.repository.ApiService

import android.text.Spanned
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.adapter.DownloadProgress
import app.adapter.DownloadingAdapter
import app.base.BaseViewModel
import app.download.DownloadEntity
import com.common.database.AppDatabase
import com.common.m3u8.utils.MUtils
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.Observer
import kotlinx.coroutines.withContext

/**
 * Holds download list state; allTasks is the source list, and the adapter is refreshed by hand
 * after each change.
 */
class DownloadListViewModel : BaseViewModel() {

    val downloadingTasks = MutableLiveData<MutableList<DownloadEntity>>()
    val allTasks = MutableLiveData<MutableList<DownloadEntity>>()
    val sizeText = MutableLiveData<Spanned>()
    val selectedCount = MutableLiveData<Int>()
    val refreshEvent = MediatorLiveData<Boolean>()
    val errorEvent = MutableLiveData<Triple<Boolean, DownloadEntity?, Int>>()
    val loadingState = MutableLiveData<Boolean>()
    /**
     * Helper and adapter are created on first access and reused after that.
     */
    private val helperLazy = lazy { DownloadProgress() }
    private val adapterLazy = lazy { DownloadingAdapter() }


   val helper by helperLazy
   val adapter by adapterLazy

    val observer= ApiService(this, 1)



    // 在主线程更新任务状态并刷新列表
    fun notifyChanged(item: DownloadEntity, state: Int,msg: String) {
        // Runs on Main because it assigns allTasks.value directly and calls notifyDataSetChanged.
        launch(Dispatchers.Main) {
            val existingTasks: MutableList<DownloadEntity>? = allTasks.value
            if (existingTasks != null) {
                // State 1 sets status 2 and state -1 sets status 7. Any other state leaves status
                // unchanged.
                if(state==1){
                    item.status=2
                }
                if(state==-1){
                    item.status=7
                }
                // Series tasks match on movie, season and episode, and others on movieId alone.
                // Every matching entry is replaced by item.
                existingTasks.forEachIndexed { idx, task ->
                    if (item.isSeries) {
                        if (task.movieId == item.movieId && task.seasonIndex == item.seasonIndex && task.episodeIndex == item.episodeIndex) {
                            // Any of these codes in msg raises errorEvent with the index.
                            // notifyTaskChanged passes "", so it never raises it.
                            if(msg.contains("404")||msg.contains("400")||msg.contains("403")||msg.contains("500")){
                            errorEvent.postValue(Triple(true,item,idx))
                            }
                            existingTasks[idx] = item
                            // Assigning the same list again makes observers fire.
                            allTasks.value = existingTasks
                        }

                    } else {
                        if (task.movieId == item.movieId) {
                            if(msg.contains("404")||msg.contains("400")||msg.contains("403")||msg.contains("500")){
                                errorEvent.postValue(Triple(true,item,idx))
                            }
                            existingTasks[idx] = item
                            allTasks.value = existingTasks
                        }
                    }
                }
            }
            // Runs even when allTasks has no value.
            adapter.notifyDataSetChanged()
        }
    }



    /** sizeText and refreshEvent under the field names ActivityDBinding reads. */
    @JvmField val mSizeText: MutableLiveData<Spanned> = sizeText
    @JvmField val mRefreshEvent: MediatorLiveData<Boolean> = refreshEvent

    /** The tab DA shows: 0 = downloaded (DownloadFinishFragment), 1 = downloading (DownloadListFragment). */
    val selectedIndex = MutableLiveData<Int>(0)

    /** Finished downloads as the ddo table groups them (observeDownloadedState keeps it current). */
    val downloadedList = MutableLiveData<List<DownloadEntity>>()

    /** Unfinished downloads: the list the downloading adapter shows (allTasks). */
    val downloadingList: MutableLiveData<MutableList<DownloadEntity>>
        get() = allTasks

    /** Whether the shown tab has rows (refreshEvent; DA's edit action shows only then). */
    val mergedState: MediatorLiveData<Boolean>
        get() = refreshEvent

    /** Recomputes mergedState from the selected tab and its list; DA adds it for all three sources. */
    val mergeObserver = Observer<Any?> {
        val shown = if (selectedIndex.value == 0) downloadedList.value else downloadingList.value
        mergedState.value = !shown.isNullOrEmpty()
    }

    /** Keeps [viewModel]'s downloadedList equal to the finished rows of the ddo table. */
    suspend fun observeDownloadedState(viewModel: DownloadListViewModel) {
        AppDatabase.instance.downloadDao().observeCompletedGroups().collect {
            viewModel.downloadedList.postValue(it)
        }
    }

    /** Reloads [viewModel]'s unfinished list whenever the number of unfinished rows changes. */
    suspend fun observeDownloadingState(viewModel: DownloadListViewModel) {
        AppDatabase.instance.downloadDao().observeUnfinishedCount().collect {
            val unfinished = withContext(Dispatchers.IO) { AppDatabase.instance.downloadDao().getUnfinishedList() }
            viewModel.allTasks.postValue(unfinished)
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
            val stats = task.stats
            // Missing stats or a size of 0 gives an empty string. The fetched size is also stored
            // in stats.totalSize.
            val formattedSize = stats?.fetchSize()?.also { stats.totalSize = it }?.takeIf { it != 0L }?.let { MUtils.formatFileSize(it) }
                ?: ""
            task.sizeText = formattedSize

            if(task.isSeries){
                // The size is fetched and formatted again here rather than reusing formattedSize.
                AppDatabase.instance.downloadDao().updateEpisodeSizes(task.movieId, task.status, task.seasonIndex, task.episodeIndex, stats?.fetchSize()?.also { stats.totalSize = it }?.takeIf { it != 0L }?.let { MUtils.formatFileSize(it) }?:"",task.title)
               // Status 3 on a series episode also marks its whole season complete.
               if(task.status==3) {
                   AppDatabase.instance.downloadDao().updateSeasonCount(task.movieId, task.seasonIndex)
               }
            }else{
                AppDatabase.instance.downloadDao().updateStateAndSizes(task.movieId,task.status,task.stats?.fetchSize()?.also { stats?.totalSize = it }?.takeIf { it != 0L }?.let { MUtils.formatFileSize(it) }?:"",task.title)
            }
          
        }
    }
}
