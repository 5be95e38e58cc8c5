package app.repository

/**
 * Stores only the topic id; each invoke issues a fresh getTopic request.
 */
class GetTopicDetailContinuation(topicId: Int) {
    private val topicId = topicId

    suspend operator fun invoke() = Repository.api.getTopic(topicId)
}
