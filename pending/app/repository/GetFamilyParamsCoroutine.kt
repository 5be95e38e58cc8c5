package app.repository

/**
 * Holds no state; each invoke fetches the family parameters again.
 */
class GetFamilyParamsCoroutine {
    suspend operator fun invoke(): Response<RResponse<FamilyConfigBean>> {
        return Repository.api.getFamilyParams()
    }
}
