/*
 * Each invoke fetches the notice through Repository.api.getNotice and returns that response
 * unchanged.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.RecommendBean

class GetDialogCoroutine : suspend () -> ApiResponse<RecommendBean?> {
    override suspend fun invoke(): ApiResponse<RecommendBean?> {
        return Repository.api.getNotice()
    }
}
