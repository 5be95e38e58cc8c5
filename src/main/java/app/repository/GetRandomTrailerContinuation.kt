/*
 * Fetches random trailers for a category when invoked; excludeId may be null and is passed through
 * unchanged to the request.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.TrailerBean

/**
 * 获取随机预览
 */
class GetRandomTrailerContinuation(
    private val category: String,
    private val excludeId: Int?,
) : suspend () -> ApiResponse<List<TrailerBean>?> {
    override suspend fun invoke(): ApiResponse<List<TrailerBean>?> {
        return Repository.api.getRandomTrailers(category, excludeId)
    }
}
