package app.repository

import com.norvonor.net.entity.ApiResponse

/**
 * Keeps the video id so invoke can pass it to updateSubscribeHd; a null id leaves "video_id" out.
 */
class VideoReminderContinuation(private val videoId: Int?) : suspend () -> ApiResponse<Any?> {
    override suspend fun invoke() = Repository.api.updateSubscribeHd(videoId)
}
