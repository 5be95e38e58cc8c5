package app.viewmodel

import app.repository.GetFamilyMemberCoroutine
import app.repository.Repository
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.MME

class FamilyRequest : suspend () -> ApiResponse<List<MME>?> {
    override suspend fun invoke(): ApiResponse<List<MME>?> {
        // Fetches the family members; the request takes no argument.
        return Repository.callApi(GetFamilyMemberCoroutine())
    }
}
