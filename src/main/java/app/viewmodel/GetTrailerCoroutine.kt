/*
 * Fetches trailers for a MemberRefreshViewModel through Repository.callApi, and wraps that call as
 * a suspend block that a request launcher can run.
 */
package app.viewmodel

import app.repository.GetTrailerByVideoContinuation
import app.repository.Repository
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.TrailerBean

suspend fun getTrailer(viewModel: MemberRefreshViewModel): ApiResponse<List<TrailerBean>?> {
    // The view model's itemCount is what the trailer request receives as its id, read at the
    // moment the block runs.
    val id = viewModel.itemCount
    return Repository.callApi(GetTrailerByVideoContinuation(id))
}

/**
 * The trailer request of MemberRefreshViewModel.refreshAll as a request block.
 */
class GetTrailerCoroutine(private val viewModel: MemberRefreshViewModel) : suspend () -> ApiResponse<List<TrailerBean>?> {
    override suspend fun invoke() = getTrailer(viewModel)
}
