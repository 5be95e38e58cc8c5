/*
 * Each invoke fetches the video part with the stored id through Repository.api.getVideoPart.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.MJK

class GetVideoPartCoroutine(private val partId: Int) : suspend () -> ApiResponse<MJK?> {
    override suspend fun invoke(): ApiResponse<MJK?> {
        return Repository.api.getVideoPart(partId)
    }
}
