/*
 * Wraps, as a suspend function, a repository call that fetches the actor list sized by the view
 * model's itemCount, which is read anew on each invocation.
 */
package app.viewmodel

import app.repository.queryActorListSuspend
import app.repository.Repository
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.ActorBean

class GetActorCoroutine(private val viewModel: MemberRefreshViewModel) : suspend () -> ApiResponse<List<ActorBean>?> {

    suspend fun getActor() = Repository.callApi { queryActorListSuspend(viewModel.itemCount) }

    override suspend fun invoke() = getActor()

}
