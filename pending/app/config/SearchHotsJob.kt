package app.config

import app.repository.repo
import app.repository.service

/**
 * Results and errors are handled by repo.callApi.
 */
suspend fun searchHots() = repo.callApi(service::getSearchHots)
