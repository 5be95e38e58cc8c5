/*
 * Suspend step passing the season count and the player's MovieDetailViewModel to
 * PlaySourceLoader.updateEpisodeState; operator invoke lets it be called like a function.
 */
package app.screen

import app.playback.PlaySourceLoader
import app.viewmodel.MovieDetailViewModel
import to.load.tigtog.ui.PlayerActivity

class SyncSeasonCoroutine(
    private val fragment: PlayerActivity,
    private val seasonCount: Int
) {


    suspend operator fun invoke() : Unit {
        val movieDetailViewModel = fragment.createViewModel(MovieDetailViewModel::class.java)
        PlaySourceLoader.updateEpisodeState(seasonCount,movieDetailViewModel)
    }


}
