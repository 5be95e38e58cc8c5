package app.viewmodel

import app.repository.GetTrailerByVideoContinuation
import app.repository.Repository

/**
 * Requests the trailer, passing itemCount as the id argument.
 */
suspend fun getTrailer(viewModel: MemberRefreshViewModel): Any? {
    val id = viewModel.itemCount
    return Repository.callApi(GetTrailerByVideoContinuation(id))
}
