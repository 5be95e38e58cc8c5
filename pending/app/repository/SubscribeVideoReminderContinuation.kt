package app.repository

/**
 * Captures the arguments so the request can be made later by calling invoke.
 */
class SubscribeVideoReminderContinuation(videoId: Int, token: String) {
    private val videoId = videoId
    private val token = token

    suspend operator fun invoke() = Repository.api.subscribeHd(videoId, token)
}
