package app.config

import app.repository.GetSearchHotsContinuation
import app.repository.Repository

/**
 * Results and errors are handled by Repository.callApi.
 */
suspend fun searchHots() = Repository.callApi(GetSearchHotsContinuation())
