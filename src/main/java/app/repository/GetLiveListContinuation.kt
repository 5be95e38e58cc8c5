/*
 * Fetches one page of live channels for a category and sort order, deferred until invoked.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.ChannelData

/**
 * 获取直播列表持续化
 */
class GetLiveListContinuation(
    private val categoryId: Int,
    private val startPage: Int,
    private val sortType: Int,
) : suspend () -> ApiResponse<List<ChannelData>?> {

    override suspend fun invoke(): ApiResponse<List<ChannelData>?> {
        // Page size is fixed at 40.
        return Repository.api.getLiveList(categoryId, startPage, sortType, 40)
    }
}
