/*
 * Handles a pause toggle: given true, it pauses a playing player or resumes it from any other
 * state; false is ignored.
 */
package app.screen

import app.playback.PlaybackUtil
import to.load.tigtog.ui.PlayerActivity

class TogglePlaybackAction(owner: PlayerActivity) : (Any?) -> Unit {

    private val owner = owner

    override fun invoke(it: Any?) {
        val pause = it as Boolean
        if (pause) {
            if (owner.getVideoPlayer()?.getCurrentState() == 2) { //STATE_PLAYING
                owner.getVideoPlayer()?.onVideoPause()
            } else {
                owner.getVideoPlayer()?.onVideoResume(false)
            }

            // Reads the state again after the toggle so PlaybackUtil records the outcome.
            PlaybackUtil.setPlaying(owner.activeInstance, owner.getVideoPlayer()?.getCurrentState() == 2)
        }
    }
}
