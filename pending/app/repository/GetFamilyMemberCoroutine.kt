package app.repository

import com.norvonor.net.entity.ApiResponse

/**
 * Holds no state; each invoke fetches the full member list again.
 */
class GetFamilyMemberCoroutine {
    suspend operator fun invoke(): ApiResponse<ArrayList<FamilyMemberInfo>> {
        return Repository.api.getFamilyMembers()
    }
}
