/*
 * Wraps a reminder subscription as a suspend function that sends the stored video id and token.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse

class SubscribeVideoReminderContinuation(videoId: Int, token: String) : suspend () -> ApiResponse<Any?> {
    private val videoId = videoId
    private val token = token

    override suspend fun invoke() = Repository.api.subscribeHd(videoId, token)
}
