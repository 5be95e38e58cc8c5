package app.callback

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

/**
 * A player callback under the names the local player's listener (VideoPlayerListener) overrides:
 * [onPlayStarted] when preparing starts, [onPlayPrepared] once prepared, [onPlayStopped] when the
 * video ends or fails, [onBackPressed] when fullscreen is left. Each does nothing by itself.
 */
open class PlayCallback : VideoAllCallBack {
    open fun onPlayStarted(url: String?, vararg objects: Any?) {}

    open fun onPlayPrepared(url: String?, vararg objects: Any?) {}

    open fun onPlayStopped(url: String?, vararg objects: Any?) {}

    open fun onBackPressed(vararg objects: Any?) {}

    override fun onStartPrepared(url: String?, vararg objects: Any?) = onPlayStarted(url, *objects)

    override fun onPrepared(url: String?, vararg objects: Any?) = onPlayPrepared(url, *objects)

    override fun onAutoComplete(url: String?, vararg objects: Any?) = onPlayStopped(url, *objects)

    override fun onPlayError(url: String?, vararg objects: Any?) = onPlayStopped(url, *objects)

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) = onBackPressed(*objects)
}
