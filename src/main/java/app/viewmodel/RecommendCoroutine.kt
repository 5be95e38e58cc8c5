/*
 * Requests liked movies for a MemberRefreshViewModel through Repository.callApi, and wraps the
 * call as a suspend block for a request launcher.
 */
package app.viewmodel

import app.repository.GetLikeMoviesCall
import app.repository.Repository
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.Movie

suspend fun getRecommend(viewModel: MemberRefreshViewModel): ApiResponse<List<Movie>?> {
    // itemCount is read when the block runs, so the request uses the value it has at that time.
    val itemCount = viewModel.itemCount
    return Repository.callApi(GetLikeMoviesCall(itemCount))
}

/**
 * The liked-movies request of MemberRefreshViewModel.refreshAll as a request block.
 */
class RecommendCoroutine(private val viewModel: MemberRefreshViewModel) : suspend () -> ApiResponse<List<Movie>?> {
    override suspend fun invoke() = getRecommend(viewModel)
}
