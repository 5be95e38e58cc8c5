/*
 * Wraps the campaign request as a suspend function object that returns the server's ApiResponse
 * holding an optional number.
 */
package app.config

import app.repository.GetCampaignContinuation
import app.repository.Repository
import com.norvonor.net.entity.ApiResponse

private suspend fun getCampaignFromServer(): ApiResponse<Int?> {
    val result = Repository.callApi(GetCampaignContinuation())
    return result
}

class CampaignFetchJob : suspend () -> ApiResponse<Int?> {
    override suspend fun invoke() = getCampaignFromServer()
}
