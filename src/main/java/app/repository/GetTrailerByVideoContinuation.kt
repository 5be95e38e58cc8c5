/*
 * Wraps a trailer fetch as a suspend function object that passes the stored video id to
 * getTrailerByVideo.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.TrailerBean

class GetTrailerByVideoContinuation(videoId: Int) : suspend () -> ApiResponse<List<TrailerBean>?> {
    private val videoId = videoId

    override suspend fun invoke() = Repository.api.getTrailerByVideo(videoId)
}
