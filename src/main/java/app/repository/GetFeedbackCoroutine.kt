/*
 * Each invoke fetches the list of feedback records through Repository.api.getFeedbacks and returns
 * that response.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.ContentRecord

class GetFeedbackCoroutine : suspend () -> ApiResponse<List<ContentRecord>?> {


    override suspend fun invoke(): ApiResponse<List<ContentRecord>?> {
        return Repository.api.getFeedbacks()
    }
}
