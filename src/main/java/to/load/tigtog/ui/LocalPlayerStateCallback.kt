package to.load.tigtog.ui

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The player callback of [LocalPlayerActivity]: leaving fullscreen turns the screen back to
 * portrait through the activity's orientationUtils.
 */
class LocalPlayerStateCallback(
    private val activity: LocalPlayerActivity,
    private val player: StandardGSYVideoPlayer
) : VideoAllCallBack {
    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        activity.orientationUtils.backToProtVideo()
    }
}
