/*
 * Handles the movie loaded for a MovieDetailViewModel. A null movie shows the system load message
 * as a toast and posts Pair(true, 1001) as a toast event. With playMode 0 it fills the detail
 * state: the collection flag, subtitle items for movies and, for logged-in users, follow-up
 * requests for detail, CAM reminders and TV follow state. Any other playMode builds a live
 * PlayInfo from uBurl and asks PlaySourceLoader for a play source.
 */
package app.viewmodel

import app.common.ToastUtil
import app.config.AppViewModel
import app.playback.PlaySourceLoader
import app.request.launchRequestInViewModel
import com.common.database.AppDatabase
import com.k.p.frame.pojo.video.PlayInfo
import to.load.tigtog.bean.MapItem
import to.load.tigtog.bean.Movie

internal class MovieLoadedHandler(private val viewModel: MovieDetailViewModel) : (Movie?) -> Unit {
    override fun invoke(movie: Movie?) {
        val model = viewModel
        if (movie != null) {
            model.isMovie.value = movie.type == "Movie"
            model.movieDetail.value = movie
            if (model.playMode == 0) {
                model.isCollected.value =
                    AppDatabase.instance.movieDao().isCollected(movie)
                AppDatabase.instance.movieDao().refreshCollection(movie)
                if (model.isMovie.value == true) {
                    // Subtitles are queued as MapItems only for type "Movie", which is the case
                    // when isMovie, set just above from movie.type, is true.
                    for (subtitle in movie.subtitleList) {
                        model.pendingItems.add(
                            MapItem(
                                path = subtitle.subPath,
                                title = subtitle.subTitle,
                                srtName = "app"
                            )
                        )
                    }
                }
                if (AppViewModel.sharedInstance.isLoggedIn) {
                    model.launchRequestInViewModel(LoggedInDetailRequest(model, null))
                }
                if (movie.tag == "CAM") {
                    if (AppViewModel.sharedInstance.isLoggedIn) {
                        model.launchRequestInViewModel(
                            CamReminderRequest(movie, null),
                            CamReminderRequestInit(model)
                        )
                    } else {
                        // A logged-out user gets no reminder request, so the subscribed flag is
                        // set to false here directly.
                        model.isSubscribed.value = false
                    }
                }
                if (movie.type == "TV") {
                    if (AppViewModel.sharedInstance.isLoggedIn) {
                        model.launchRequestInViewModel(
                            TvFollowStateRequest(movie, null),
                            TvFollowStateRequestInit(model)
                        )
                    } else {
                        // Without a login no follow-state request runs that could end the loading,
                        // so the loading flag is cleared here.
                        model.isDetailLoading.value = false
                    }
                }
            } else {
                // channelCategory must already hold a value, since !! throws on null. Only a
                // non-positive page is replaced by genreId.
                if (model.channelCategory.value!! <= 0) {
                    model.channelCategory.value = movie.genreId
                }
                // A uBurl that isn't numeric gives 0. For example, "123" yields 123 for both
                // cacheTime and the PlayInfo id.
                model.cacheTime =
                    movie.uBurl.toLongOrNull() ?: 0L
                val key_id = PlayInfo()
                key_id.id =
                    movie.uBurl.toLongOrNull() ?: 0L
                key_id.type = "live"
                PlaySourceLoader.requestPlaySource(model, key_id, 1)
            }
        } else {
            ToastUtil.showTypedToast(
                0,
                AppViewModel.sharedInstance.userInfoState.value!!.video_load_system
            )
            model.toastEvent.postValue(Pair(true, 1001))
        }
    }
}
