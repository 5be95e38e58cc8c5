package app.repository

import com.norvonor.net.entity.ApiResponse

/**
 * Holds no state; every call asks only for new items.
 */
class GetVideoReminderNewCountCoroutine() : suspend () -> ApiResponse<Int?> {
    override suspend fun invoke(
    ): ApiResponse<Int?> {
        // only the second argument is given; the others keep their defaults
        return Repository.api.getSubscribeHdCount(state = 1)
    }
}
