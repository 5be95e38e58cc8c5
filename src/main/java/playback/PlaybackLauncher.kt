package playback

import app.viewmodel.MovieDetailViewModel
import to.load.tigtog.bean.VideoItem
import to.load.tigtog.ui.ProfileHeaderView

/** Starts a source of the detail screen in its player. */
object PlaybackLauncher {

    /**
     * Plays [source] (its videoUrl under its title) in [player] and records it in [model] as the
     * source playing; [isLocal] marks a downloaded copy.
     */
    fun playSource(model: MovieDetailViewModel, player: ProfileHeaderView, source: VideoItem, isLocal: Boolean) {
        model.currentSource = source
        model.isLocalPlay = isLocal
        model.playUrl = source.videoUrl
        model.playTitle = source.title
        player.setUp(source.videoUrl, false, source.title)
        player.startPlayLogic()
    }
}
