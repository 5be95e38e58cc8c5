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
        model.isLocalPlay = isLocal
        playVideoItem(model, player, source, !isLocal)
    }

    /**
     * Plays the clarity [source] of the play address (MultiObserver); [online] is false for the
     * downloaded copy. The saved position of the title (resumePosition) is where it starts, once.
     */
    fun playVideoItem(model: MovieDetailViewModel, player: ProfileHeaderView, source: VideoItem, online: Boolean) {
        model.currentSource = source
        model.playUrl = source.videoUrl
        model.playTitle = source.title
        // What the cast button sends (CastManager.startCast).
        app.cast.callbacks.CastManager.url = source.videoUrl
        app.cast.callbacks.CastManager.title = source.title
        player.setUp(source.videoUrl, false, source.title)
        model.resumePosition?.takeIf { it > 0 }?.let { player.setSeekOnStart(it) }
        model.resumePosition = null
        player.startPlayLogic()
    }
}
