package app.dialog

import app.repository.GoogleLoginContinuation
import app.repository.Repository

/**
 * Runs GoogleLoginContinuation through Repository.callApi; suspends until that call completes.
 */
suspend fun loginContinuation(account: String, token: String) =
    Repository.callApi { GoogleLoginContinuation(account, token) }
