/*
 * Builds a paging flow of the topic's videos, loading each page by page number and size for
 * fragment.topicId. Every emitted PagingData goes to the screen's paging adapter.
 */
package app.screen

import androidx.lifecycle.lifecycleScope
import androidx.paging.cachedIn
import app.repository.Repository
import app.repository.flowTopicVideosContinuation
import to.load.tigtog.ui.SubjectActivity

/** flow collect emit 视频列表 */
class TopicVideosCollector(private val fragment: SubjectActivity) {
    /**
     * Suspends as long as the flow is collected, and cachedIn shares the paging data within the
     * activity's lifecycleScope.
     */
    suspend fun run() {
        Repository.pagingFlow { page, size -> flowTopicVideosContinuation(fragment.topicId, page, size) }
            .cachedIn(fragment.lifecycleScope)
            .collect { fragment.pagingAdapter.submitData(it) }
    }
}
