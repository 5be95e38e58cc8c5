/*
 * Fetches a page of subtitle entries for a movie, with caller-chosen start page and page size,
 * when invoked.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.VideoItem

class GetMovieCcContinuation(
    private val movieId: Int,
    private val startPage: Int,
    private val pageSize: Int,
) : suspend () -> ApiResponse<List<VideoItem>?> {
    override suspend fun invoke(): ApiResponse<List<VideoItem>?> {
        return Repository.api.getSubtitles(movieId, startPage, pageSize)
    }
}
