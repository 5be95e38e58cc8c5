package app.repository

import com.norvonor.net.entity.ApiResponse

/**
 * The type is fixed per instance; page and pageSize vary per call.
 */
class GetVideoReminderListCoroutine(private val type: Int) {
    suspend operator fun invoke(
        page: Int,
        pageSize: Int,
    ): ApiResponse<ListResBean<VideoItem>> {
        return Repository.api.getSubscribeHdList(type, page, pageSize)
    }
}
