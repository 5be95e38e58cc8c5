package app.dialog

import app.repository.CheckFamilyContinuation
import app.repository.Repository

/**
 * Data may be null; it is passed unchanged to CheckFamilyContinuation.
 */
suspend fun ConfirmClickJob(data: String?) =
    Repository.callApi(CheckFamilyContinuation(data))
