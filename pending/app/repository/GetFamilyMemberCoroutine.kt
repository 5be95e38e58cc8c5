package app.repository

/**
 * Holds no state; each invoke fetches the full member list again.
 */
class GetFamilyMemberCoroutine {
    suspend operator fun invoke(): Response<RResponse<ArrayList<FamilyMemberInfo>>> {
        return Repository.api.getFamilyMembers()
    }
}
