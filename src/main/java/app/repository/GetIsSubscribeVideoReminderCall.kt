/*
 * Suspend function object that asks Repository.api for a subscription count for one video, sending
 * seasonsIndex as the type argument.
 */
package app.repository

import app.repository.Repository
import com.norvonor.net.entity.ApiResponse

class GetIsSubscribeVideoReminderCall(
    private val videoId: Int,
    private val seasonsIndex: String
) : suspend () -> ApiResponse<Int?> {
    override suspend fun invoke(): ApiResponse<Int?> = Repository.api.getSubscribeHdCount(videoId, type = seasonsIndex)
}
