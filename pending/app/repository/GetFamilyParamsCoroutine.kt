package app.repository

import com.norvonor.net.entity.ApiResponse

/**
 * Holds no state; each invoke fetches the family parameters again.
 */
class GetFamilyParamsCoroutine {
    suspend operator fun invoke(): ApiResponse<FamilyConfigBean> {
        return Repository.api.getFamilyParams()
    }
}
