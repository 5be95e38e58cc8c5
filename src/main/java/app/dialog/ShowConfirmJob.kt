/*
 * Runs an AddFamilyCoroutine for the given data through Repository.callApi.
 */
package app.dialog

import app.repository.AddFamilyCoroutine
import app.repository.Repository

suspend fun ShowConfirmJob(data: String) =
    Repository.callApi(AddFamilyCoroutine(data))
