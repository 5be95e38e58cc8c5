package app.config

import app.repository.GetCampaignContinuation
import app.repository.Repository

/**
 * Returns the raw call result, success or failure, for the caller to inspect.
 */
private suspend fun getCampaignFromServer(): Any? {
    val result = Repository.callApi(GetCampaignContinuation(1))
    return result
}
