package app.dialog

import app.repository.checkFamilyContinuation
import app.repository.Repository

/**
 * Data may be null; null is passed to checkFamilyContinuation as an empty code.
 */
suspend fun ConfirmClickJob(data: String?) =
    Repository.callApi { checkFamilyContinuation(data.orEmpty()) }
