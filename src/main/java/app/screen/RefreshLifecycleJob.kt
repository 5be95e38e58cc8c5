package app.screen

import androidx.lifecycle.lifecycleScope
import androidx.paging.cachedIn
import app.repository.GetVideoReminderListCoroutine
import app.repository.Repository
import kotlinx.coroutines.CoroutineScope
import to.load.tigtog.ui.VideoReminderFragment

/**
 * Loads the fragment's reminder list (its "type" argument) page by page into the view model's
 * adapter; started again on every refresh.
 */
class RefreshLifecycleJob(private val fragment: VideoReminderFragment, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val type = fragment.arguments?.getInt("type") ?: 1
        Repository.pagingFlow { page, size -> Repository.callApi(GetVideoReminderListCoroutine(type, page, size)) }
            .cachedIn(fragment.lifecycleScope)
            .collect { fragment.viewModel.store.submitData(it) }
    }
}
