package app.viewmodel

import app.repository.GetLikeMoviesCall
import app.repository.Repository

/**
 * Requests liked movies, passing the view model's itemCount as the count.
 */
suspend fun getRecommend(viewModel: MemberRefreshViewModel): Any? {
    val itemCount = viewModel.itemCount
    return Repository.callApi(GetLikeMoviesCall(itemCount))
}
