package app.repository

import app.repository.Repository

class GetIsSubscribeVideoReminderCall(
    private val videoId: Int,
    private val seasonsIndex: String
) : suspend () -> Any? {
    /**
     * The season index is passed as a named argument, keeping it as a String.
     */
    override suspend fun invoke(): Any? = Repository.api.getSubscribeVideoReminder(videoId, seasonsIndex = seasonsIndex)
}
