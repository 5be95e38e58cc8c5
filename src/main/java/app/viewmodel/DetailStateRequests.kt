package app.viewmodel

import app.repository.Repository
import app.repository.SubscribeVideoReminderContinuation
import app.repository.UnsubscribeVideoReminderContinuation
import app.request.ResponseBuilder
import com.norvonor.net.entity.ApiResponse
import kotlin.coroutines.Continuation
import to.load.tigtog.bean.Movie

/*
 * The requests the detail screen sends for a logged-in user once the movie has loaded
 * (MovieLoadedHandler), and the HD reminder toggle (RequestToggleAction, OnStatusChangedAction).
 * The null second argument of each is the continuation slot the callers pass.
 */

/** Opening a title marks the user's reminders for it as seen (updateSubscribeHD). */
@Suppress("UNCHECKED_CAST")
class LoggedInDetailRequest(private val model: MovieDetailViewModel, continuation: Continuation<*>?) :
    suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> =
        Repository.callApi { Repository.api.updateSubscribeHd(model.movieId) } as ApiResponse<Any>
}

/** Whether the user has an HD reminder for a CAM title (1 = yes). */
@Suppress("UNCHECKED_CAST")
class CamReminderRequest(private val movie: Movie, continuation: Continuation<*>?) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> = Repository.getIsSubscribeVideoReminder(movie.id, "HD") as ApiResponse<Any>
}

/** The answer of [CamReminderRequest] sets the subscribed state (SetStatusHandlerAction). */
@Suppress("UNCHECKED_CAST")
class CamReminderRequestInit(private val model: MovieDetailViewModel) : (ResponseBuilder<Any>) -> Unit {
    override fun invoke(builder: ResponseBuilder<Any>) = SetStatusHandlerAction(model).invoke(builder as ResponseBuilder<Int?>)
}

/** Whether the user follows a TV show's new episodes (1 = yes). */
@Suppress("UNCHECKED_CAST")
class TvFollowStateRequest(private val movie: Movie, continuation: Continuation<*>?) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> = Repository.getIsSubscribeVideoReminder(movie.id, "TV") as ApiResponse<Any>
}

/** The answer of [TvFollowStateRequest] sets the follow flag (RequestLambda). */
@Suppress("UNCHECKED_CAST")
class TvFollowStateRequestInit(private val model: MovieDetailViewModel) : (ResponseBuilder<Any>) -> Unit {
    override fun invoke(builder: ResponseBuilder<Any>) = RequestLambda(model).invoke(builder as ResponseBuilder<Int?>)
}

/** Subscribes ([isSubscribe]) or unsubscribes the HD reminder of the title shown. */
class ToggleSubscribeCoroutine(
    private val isSubscribe: Boolean,
    private val viewModel: MovieDetailViewModel,
    continuation: Continuation<*>? = null
) : suspend () -> ApiResponse<Any?> {
    override suspend fun invoke(): ApiResponse<Any?> = Repository.callApi(
        if (isSubscribe) SubscribeVideoReminderContinuation(viewModel.movieId, "HD")
        else UnsubscribeVideoReminderContinuation(viewModel.movieId, "HD")
    )
}
