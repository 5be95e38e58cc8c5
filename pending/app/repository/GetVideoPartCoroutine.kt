package app.repository

import com.norvonor.net.entity.ApiResponse

/**
 * The part id is fixed per instance; each invoke refetches the same part.
 */
class GetVideoPartCoroutine(private val partId: Int) {
    suspend operator fun invoke(): ApiResponse<VideoFullInfo> {
        return Repository.api.getVideoPart(partId)
    }
}
