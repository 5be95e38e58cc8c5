package app.repository

import app.util.Optional

/**
 * 获取直播列表持续化
 */
class GetLiveListContinuation(
    private val categoryId: Int,
    private val startPage: Int,
    private val sortType: Int,
) {

    suspend operator fun invoke(): Optional<LiveListBean, NetError> {
        // The page size is fixed at 40 items, so callers choose only the category, page and sort
        // order.
        return Repository.api.getLiveList(categoryId, startPage, sortType, 40)
    }
}
