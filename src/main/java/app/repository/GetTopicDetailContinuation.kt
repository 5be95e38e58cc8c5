/*
 * Wraps a topic fetch as a suspend function; each invoke requests the stored topic id.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.Banner2

class GetTopicDetailContinuation(topicId: Int) : suspend () -> ApiResponse<Banner2?> {
    private val topicId = topicId

    override suspend fun invoke() = Repository.api.getTopic(topicId)
}
