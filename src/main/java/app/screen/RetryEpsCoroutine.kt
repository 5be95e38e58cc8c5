/*
 * Updates the episode state at index through PlaySourceLoader, treating the player's view model as
 * a MovieDetailViewModel.
 */
package app.screen

import app.playback.PlaySourceLoader
import app.viewmodel.MovieDetailViewModel
import to.load.tigtog.ui.PlayerActivity

suspend fun retryEpsCoroutine(activity: PlayerActivity, index: Int) {
    PlaySourceLoader.updateEpisodeState(index, activity.viewModel as MovieDetailViewModel)
}
