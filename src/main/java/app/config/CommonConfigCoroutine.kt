/*
 * Suspending request that asks Repository for the "b_search_key" entry of "common_config" and
 * returns the raw API response.
 */
package app.config

import app.repository.GetConfigContinuation
import app.repository.Repository
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.KeyedItem

class CommonConfigCoroutine : suspend () -> ApiResponse<KeyedItem?> {
    override suspend fun invoke(): ApiResponse<KeyedItem?> {
        return Repository.callApi(GetConfigContinuation("common_config", "b_search_key"))
    }
}
