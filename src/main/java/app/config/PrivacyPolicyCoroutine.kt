/*
 * Suspending request that fetches the "privacy_policy" entry of "common_config" through Repository
 * and returns the raw response.
 */
package app.config

import app.repository.GetConfigContinuation
import app.repository.Repository
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.KeyedItem

class PrivacyPolicyCoroutine : suspend () -> ApiResponse<KeyedItem?> {
    override suspend fun invoke(): ApiResponse<KeyedItem?> {
        return Repository.callApi(GetConfigContinuation("common_config", "privacy_policy"))
    }
}
