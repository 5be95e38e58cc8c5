/*
 * Collects each emission of completed download groups from the database flow into the finished
 * list and recomputes the storage summary every time.
 */
package app.viewmodel

import app.download.DownloadEntity
import app.player2.buildStorageSummary
import com.common.database.AppDatabase
import kotlinx.coroutines.flow.collectLatest

class FinishListLoader(private val viewModel: DownloadListViewModel) {
    suspend fun load() {
        AppDatabase.instance.downloadDao().observeCompletedGroups().collectLatest { value ->
            viewModel.finishedList.value = value as MutableList<DownloadEntity>
            viewModel.sizeText.value = buildStorageSummary()
        }
    }
}
