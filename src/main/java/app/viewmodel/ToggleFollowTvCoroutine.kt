/*
 * Toggles a TV reminder for the view model's movieId: when isFollowed is true it unsubscribes,
 * otherwise it subscribes, both with type "TV" through Repository.callApi.
 */
package app.viewmodel

import app.repository.Repository
import app.repository.SubscribeVideoReminderContinuation
import app.repository.UnsubscribeVideoReminderContinuation
import com.norvonor.net.entity.ApiResponse

suspend fun toggleFollowTv(isFollowed: Boolean, viewModel: MovieDetailViewModel): ApiResponse<Any?>? {
    val id = viewModel.movieId
    val apiType = "TV"
    if (isFollowed) {
        return Repository.callApi(UnsubscribeVideoReminderContinuation(id, apiType))
    } else {
        return Repository.callApi(SubscribeVideoReminderContinuation(id, apiType))
    }
}
