/*
 * Suspends on Repository.callApi with a ReceiveRewardContinuation for the given id.
 */
package app.viewmodel

import app.repository.ReceiveRewardContinuation
import app.repository.Repository

suspend fun receiveRewardCoroutine(id: Int) =
        Repository.callApi(ReceiveRewardContinuation(id))
