package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.Movie

/**
 * @param topicId
 * @param page Int
 * @param size Int
 * */
suspend fun flowTopicVideosContinuation(
    topicId: Int,
    page: Int,
    size: Int,
): ApiResponse<List<Movie>?> {
    // Forwards topicId, page and size without any paging checks.
    return Repository.api.getTopicVideos(topicId, page, size)
}
