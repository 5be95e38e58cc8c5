package app.screen

import app.repository.InitConfigContinuation
import app.repository.Repository

/**
 * Sends the code through the config-init call and returns its raw result.
 */
suspend fun confirmClickCoroutine2(code: String): Any? {
    return Repository.callApi(InitConfigContinuation(code))
}
