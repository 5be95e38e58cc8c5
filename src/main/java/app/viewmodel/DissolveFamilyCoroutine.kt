/*
 * A suspend function object that runs dissolveFamilySuspend through Repository.callApi and returns
 * the ApiResponse it yields.
 */
package app.viewmodel

import app.repository.Repository
import app.repository.dissolveFamilySuspend
import com.norvonor.net.entity.ApiResponse

class DissolveFamilyCoroutine : suspend () -> ApiResponse<Any?> {
    /**
     * The repository result of dismissFamilyVip.
     */
    override suspend fun invoke(): ApiResponse<Any?> {
        return Repository.callApi(::dissolveFamilySuspend)
    }
}
