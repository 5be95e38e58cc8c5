package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.VideoPart

/**
 * The part id is fixed per instance; each invoke refetches the same part.
 */
class GetVideoPartCoroutine(private val partId: Int) : suspend () -> ApiResponse<VideoPart?> {
    override suspend fun invoke(): ApiResponse<VideoPart?> {
        return Repository.api.getVideoPart(partId)
    }
}
