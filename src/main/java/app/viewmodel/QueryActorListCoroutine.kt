/*
 * Extension that suspends on the actor-list query for this view model's movieId.
 */
package app.viewmodel

import app.repository.queryActorListSuspend
import app.repository.Repository

suspend fun MovieDetailViewModel.queryActorListCoroutine(): Any? =
        Repository.callApi { queryActorListSuspend(movieId) }
