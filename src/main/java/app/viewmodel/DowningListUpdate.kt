/*
 * Loads unfinished downloads from the database into the view model's task list, redraws the whole
 * adapter, and recomputes the storage summary text.
 */
package app.viewmodel

import app.download.DownloadEntity
import app.player2.buildStorageSummary
import com.common.database.AppDatabase
import kotlinx.coroutines.CoroutineScope

class DowningListUpdate(private val viewModel: DownloadListViewModel) {
    operator fun invoke(e: CoroutineScope) {
        val entities: MutableList<DownloadEntity> = AppDatabase.instance.downloadDao().getUnfinishedList() as MutableList<DownloadEntity>
        viewModel.allTasks.value  = entities
        // A full redraw is needed because the whole list is replaced.
        viewModel.adapter.notifyDataSetChanged()
        viewModel.sizeText.value  = buildStorageSummary()
    }
}
