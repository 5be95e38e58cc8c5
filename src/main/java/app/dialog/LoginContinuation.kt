package app.dialog

import app.repository.googleLoginContinuation
import app.repository.Repository

/**
 * Runs googleLoginContinuation through Repository.callApi; suspends until that call completes.
 */
suspend fun loginContinuation(account: String, token: String) =
    Repository.callApi { googleLoginContinuation(account, token) }
