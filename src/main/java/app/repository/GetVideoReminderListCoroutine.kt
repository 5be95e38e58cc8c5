/*
 * Fetches one page of video reminders through Repository.api.getSubscribeHdList, passing the type,
 * page and page size it was built with, so every invoke repeats the same request.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.VideoReminderBean

/**
 * The type, page and pageSize are fixed per instance.
 */
class GetVideoReminderListCoroutine(
    private val type: Int,
    private val page: Int,
    private val pageSize: Int,
) : suspend () -> ApiResponse<List<VideoReminderBean>?> {
    override suspend fun invoke(): ApiResponse<List<VideoReminderBean>?> {
        return Repository.api.getSubscribeHdList(type, page, pageSize)
    }
}
