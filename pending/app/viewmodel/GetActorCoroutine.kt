package app.viewmodel

import app.repository.queryActorListSuspend
import app.repository.Repository

class GetActorCoroutine(private val viewModel: MemberRefreshViewModel) {

    /**
     * itemCount is read at call time, so each call uses the current count.
     */
    suspend fun getActor() = Repository.callApi { queryActorListSuspend(viewModel.itemCount) }

}
