/*
 * Each invoke fetches the family parameters through Repository.api.getFamilyParams, returning the
 * response unchanged.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.MMO

class GetFamilyParamsCoroutine : suspend () -> ApiResponse<MMO?> {
    override suspend fun invoke(): ApiResponse<MMO?> {
        return Repository.api.getFamilyParams()
    }
}
