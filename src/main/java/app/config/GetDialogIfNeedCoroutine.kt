/*
 * Calls the dialog API by passing a GetDialogCoroutine to Repository.callApi.
 */
package app.config

import app.repository.GetDialogCoroutine
import app.repository.Repository

suspend fun getDialogIfNeed() = Repository.callApi(GetDialogCoroutine())
