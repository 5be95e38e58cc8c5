/*
 * Playback callbacks for the local player screen. They toggle the control view's touch handling
 * and its loading, restart, arrow and start views as playback prepares, starts and stops. On start
 * they show a rewarded ad to logged-in non-VIP users. Back delegates to the activity's
 * orientationUtils.
 */
package app.screen

import android.view.View
import app.callback.PlayCallback
import app.config.AppViewModel
import app.ads.AdManager
import to.load.tigtog.ui.LocalPlayerActivity
import to.load.tigtog.ui.view.LocalVideoPlayer

class VideoPlayerListener(player: LocalPlayerActivity, controlView: LocalVideoPlayer) : PlayCallback() {
    private val player = player
    private val controlView = controlView
    override fun onPlayStarted(url: String?, vararg objects: Any?) {

        // Touch is turned off here and on stop; only onPlayPrepared turns it back on.
        controlView.setIsTouchWiget(false)
        AppViewModel.sharedInstance.let {
            // Requires loginHintLiveData exactly true and vipStateFlag exactly false, so null
            // values skip the ad.
            if (it.loginHintLiveData.value == true && it.vipStateFlag.value == false) {
                // Creates the shared AdManager only if none exists yet.
                AdManager.instance = AdManager.instance ?: AdManager()
                AdManager.instance!!.showRewarded(player)
            }
        }
    }

    override fun onPlayStopped(url: String?, vararg objects: Any?) {

        controlView.run {
            setIsTouchWiget(false)
            // not preparing, playing or buffering
            if (currentState != 1
                && currentState != 2
                && currentState != 3
            ) {
                // In any other state the loading layout hides while the restart button and loading
                // view appear.
                loadingLayout.visibility = View.INVISIBLE
                restartButton.visibility = View.VISIBLE
                loadingView.visibility = View.VISIBLE

            }
            // The arrows and start view hide whatever the state.
            leftArrow.visibility = View.INVISIBLE
            rightArrow.visibility = View.INVISIBLE
            startView.visibility = View.INVISIBLE
        }
    }

    override fun onBackPressed(vararg objects: Any?) {

        player.apply {
            orientationUtils.backToProtVideo()
        }
    }

    override fun onPlayPrepared(url: String?, vararg objects: Any?) {
        player.apply {
            // Rotation with the system follows the control view's isRotateWithSystem setting once
            // playback is prepared.
            this.orientationUtils.isEnable = controlView.isRotateWithSystem
            controlView.run {
                setIsTouchWiget(true)
                loadingLayout.visibility = View.INVISIBLE
                restartButton.visibility = View.GONE
                loadingView.visibility = View.GONE
            }
        }
    }
}
