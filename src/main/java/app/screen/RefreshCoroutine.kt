package app.screen

import app.repository.GetFeedbackCoroutine
import app.repository.Repository

/**
 * Returns the repository result for the feedback request without typing it.
 */
suspend fun refreshCoroutine(): Any? {
    return Repository.callApi(GetFeedbackCoroutine())
}
