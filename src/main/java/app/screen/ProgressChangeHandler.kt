/*
 * Refreshes playback state for the selected season when invoked. With a non-empty episode list, it
 * caches that list per season and resets the player layout for content that is not downloaded. It
 * also reloads caption data and dismisses the pause ad. A null or empty list does nothing.
 */
package app.screen

import app.databinding.DetailFragmentBinding as HomeBinding
import app.dialog.PauseVideoAdDialog
import app.playback.PlaySourceLoader
import app.viewmodel.MovieDetailViewModel
import to.load.tigtog.ui.PlayerActivity

class ProgressChangeHandler(private val presenter: PlayerActivity) : Function1<Int?, Unit> {
  override fun invoke(value: Int?) {
    val viewModel: MovieDetailViewModel = presenter.viewModel as MovieDetailViewModel
    viewModel.episodeListLiveData.value?.let { episodes ->
      if (episodes.isNotEmpty()) {
        // lastEpisodeIndex is set only while it is -1, taking the selected season index or 0.
        if (viewModel.lastEpisodeIndex == -1) viewModel.lastEpisodeIndex =
          viewModel.selectedSeasonIndex.value ?: 0
        // cache the episode list of the selected season
        viewModel.episodeCache[viewModel.selectedSeasonIndex.value!!] =
          viewModel.episodeListLiveData.value!!
        if (!viewModel.isDownloaded) {
          if (presenter.binding is HomeBinding) {
            if ((presenter.binding as HomeBinding).playerView != null) (presenter.binding as HomeBinding).playerView?.resetLayout()
          }
        }

        if (presenter.binding is HomeBinding) {
          if ((presenter.binding as HomeBinding).playerView != null) {
            // retryCount mirrors the season index; DownloadAction uses it to build season numbers
            // and file paths.
            viewModel.retryCount = viewModel.selectedSeasonIndex.value ?: 0
            try {
              PlaySourceLoader.fetchCcData(viewModel)
            } catch (t: Throwable) {
              // Any throwable from fetchCcData becomes a posted toast event instead of
              // propagating, and the pause ad is still dismissed.
              viewModel.toastEvent.postValue(Pair(true, 1003))
            }
            PauseVideoAdDialog.PauseVideoAdHelper.dismiss()
          }
        }

      }
    }
  }
}
