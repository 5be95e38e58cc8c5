package app.repository

/**
 * Mirrors the subscribe class with the same arguments, but calls deleteSubscribeHd.
 */
class UnsubscribeVideoReminderContinuation(videoId: Int, token: String) {
    private val videoId = videoId
    private val token = token

    suspend operator fun invoke() = Repository.api.deleteSubscribeHd(videoId, token)
}
