package screen

import app.repository.Repository
import com.norvonor.net.entity.ApiResponse

/**
 * Marks the reminders as seen: those of [videoId], or all of them when it is null. [unused] is
 * not read.
 */
class ReminderRequestBlock(private val unused: Int, private val videoId: Int?) : suspend () -> ApiResponse<Any?> {
    override suspend fun invoke(): ApiResponse<Any?> = Repository.api.updateSubscribeHd(videoId)
}
