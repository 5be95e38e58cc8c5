/*
 * Wraps reminder removal as a suspend function; each invoke passes the stored video id and token
 * to deleteSubscribeHd.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse

class UnsubscribeVideoReminderContinuation(videoId: Int, token: String) : suspend () -> ApiResponse<Any?> {
    private val videoId = videoId
    private val token = token

    override suspend fun invoke() = Repository.api.deleteSubscribeHd(videoId, token)
}
