/*
 * Each invoke fetches the family member list through Repository.api.getFamilyMembers and returns
 * its response.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.MME

class GetFamilyMemberCoroutine : suspend () -> ApiResponse<List<MME>?> {
    override suspend fun invoke(): ApiResponse<List<MME>?> {
        return Repository.api.getFamilyMembers()
    }
}
