/*
 * Waits 1.5 seconds and sets redownload. It then either restarts the task at index or re-notifies
 * item, depending on the view model's loading flag.
 */
package app.screen

import app.download.DownloadEntity
import kotlinx.coroutines.delay
import to.load.tigtog.ui.DownloadListFragment

suspend fun confirmDialogCoroutine(presenter: DownloadListFragment, index: Int, item: DownloadEntity) {
    delay(1500)
    presenter.redownload = true
    if (presenter.downloadViewModel.loadingState.value == true) {
        presenter.downloadViewModel.loadingState.value = false
        // A null allTasks list skips the restart, but errorEvent is still reset.
        val task = presenter.downloadViewModel.allTasks.value?.get(index)
        task?.let { DownloadListFragment.startDownload(presenter, it) }
        presenter.downloadViewModel.errorEvent.value = Triple(false, null, -1)
    } else {
        // When loading is off, the item gets state 1 and is notified instead of restarted.
        item.state = 1
        presenter.downloadViewModel.notifyChanged(item, 0, "")
    }
}
