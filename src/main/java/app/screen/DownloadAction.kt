/*
 * Handles a download tap on the detail screen. It reads the movie or episode selected in
 * MovieDetailViewModel, looks it up in the AppDatabase download table, and calls the callback's
 * start with a mode and an optional DownloadEntity. A completed record shows a Downloaded toast
 * and calls start(0, context, null). An unfinished record calls start(1, context, null). With no
 * record, it builds a new entity and calls start(1, context, entity). If the movie detail is not
 * loaded yet, it only shows the unsupported-server toast.
 */
package app.screen

import android.content.Context
import app.common.ToastUtil
import app.download.DownloadEntity
import app.viewmodel.MovieDetailViewModel
import com.common.database.AppDatabase
import to.load.tigtog.ui.DA.Launcher as DownloadCallback

internal class DownloadAction(
  private val model: MovieDetailViewModel,
  private val url: String,
  private val callback: DownloadCallback,
  private val context: Context,
) : () -> Unit {
  override fun invoke() {
    // A null or false isMovie takes the episode path.
    if (model.isMovie.value == true) {
      val movie = model.movieDetail
      val entity = AppDatabase.instance.downloadDao().findCompletedByVideoId(model.movieId)
      if (entity == null) {
        val entitySeasonEpisode = AppDatabase.instance.downloadDao().findUnfinishedByVideoId(model.movieId)
        // The first else pairs with the movie-detail check, and the second else pairs with the
        // unfinished-record check.
        if (entitySeasonEpisode == null) if (movie.value != null) {
          val down = DownloadEntity().apply {
            // For movies, fileName is just the platform. The episode branch extends it.
            fileName = model.platform
            name = movie.value!!.title
            this.url = model.playUrl
            cover = movie.value!!.coverUrl
            videoId = model.movieId
            // clarity holds the url passed to this action, while url holds the view model's play
            // url.
            clarity = this@DownloadAction.url
            // isTv is false on the movie path and true on the episode path.
            isTv = false
          }
          ToastUtil.showTypedToast(0, "Downloading")
          callback.start(1, context, down)
        } else {
          ToastUtil.showTypedToast(0, "This Server does not support download")
        }
        else {
          callback.start(1, context, null)
        }
      } else {
        ToastUtil.showTypedToast(0, "Downloaded")
        callback.start(0, context, null)
      }
    } else {
      val localEpisodes = model.cachedEpisodes
      // With no cached episodes nothing happens: no toast and no callback.
      if (!localEpisodes.value.isNullOrEmpty()) {
        // The season argument is retryCount + 1 when more than one cached entry exists, else
        // retryCount. The episode argument is the selected index plus one. Example: retryCount 0,
        // three cached entries and index 2 give season 1, episode 3; one cached entry gives season
        // 0, episode 3. selectedEpisodeIndex must be non-null here.
        val episodeEntity = AppDatabase.instance.downloadDao().findCompletedByEpisode(
          model.movieId,
          if (localEpisodes.value!!.size > 1) model.retryCount + 1 else
            model.retryCount,
          model.selectedEpisodeIndex.value!! + 1)

        val movie = model.movieDetail
        if (episodeEntity == null) {
          // This uses the same season and episode arguments as the completed lookup, so both
          // queries test the same episode.
          val episodeEntitySeasonEpisode = AppDatabase.instance.downloadDao().findUnfinishedByEpisode(
            model.movieId,
            if (localEpisodes.value!!.size > 1) model.retryCount + 1 else
              model.retryCount,
            model.selectedEpisodeIndex.value!! + 1)
          if (episodeEntitySeasonEpisode == null) {
            if (movie.value != null) {
              val down = DownloadEntity().apply {
                fileName = model.platform
                name = movie.value!!.title
                // seasonIndex is set only with several cached episodes. Example with platform
                // "p", retryCount 0 and index 2: "p/season1/Eps3", or "p/Eps3" when only one is
                // cached.
                if (localEpisodes.value!!.size > 1) {
                  seasonIndex = model.retryCount + 1
                  fileName =
                          model.platform + "/season" + (model.retryCount + 1) + "/Eps" +
                                  (model.selectedEpisodeIndex.value!! + 1)
                } else {
                  fileName = model.platform + "/Eps" + (model.selectedEpisodeIndex.value!! + 1)
                }
                clarity = this@DownloadAction.url
                epsIndex = model.selectedEpisodeIndex.value!! + 1
                this.url = model.playUrl
                cover = movie.value!!.coverUrl
                videoId = model.movieId
                isTv = true
                // Missing season info or an out-of-range season index gives seasonId 0 and
                // seasonName empty.
                seasonId = if ((model.seasonInfo) !=
                        null) model.seasonInfo?.data?.getOrNull(model.selectedSeasonIndex.value
                        ?: 0)?.seasonId?.toInt()
                        ?: 0 else 0
                ssName = if (model.seasonInfo != null) model.seasonInfo?.data?.getOrNull(model.selectedSeasonIndex.value
                        ?: 0)?.seasonName ?: "" else ""
                // A missing list or an out-of-range index leaves episodeName empty.
                epName = if (model.episodeListLiveData.value != null)
                  model.episodeListLiveData.value?.getOrNull(model.selectedEpisodeIndex.value ?:
                  0)?.name ?: "" else ""
                val localSeason = if (model.episodeListLiveData.value != null)
                  model.episodeListLiveData.value?.getOrNull(model.selectedEpisodeIndex.value ?:
                  0)?.id ?: "0" else "0"
                episodeId = localSeason.toDouble().toInt()
              }
              ToastUtil.showTypedToast(0, "Downloading")
              callback.start(1, context, down)
            } else {
              ToastUtil.showTypedToast(0, "This Server does not support download")
            }
          }
          else {
            callback.start(1, context, null)
          }
        }
        else {
          ToastUtil.showTypedToast(0, "Downloaded")
          callback.start(0, context, null)
        }
      }
    }
  }
}
