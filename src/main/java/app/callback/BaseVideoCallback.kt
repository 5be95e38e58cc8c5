package app.callback

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

/**
 * A player callback that does nothing by itself; subclasses override the events they handle.
 * The player passes objects = (title, player) with each event: a failed play arrives as
 * [onError], a start of preparing as [onStartPrepared] (without the url), and entering
 * fullscreen as [updateTitle], so the fullscreen copy can show the title.
 */
open class BaseVideoCallback : VideoAllCallBack {

    open fun onError(url: String?, vararg objects: Any?) {
    }

    open fun onStartPrepared(vararg objects: Any?) {
    }

    open fun updateTitle(url: String, vararg objects: Any?) {
    }

    override fun onStartPrepared(url: String?, vararg objects: Any?) {
        onStartPrepared(*objects)
    }

    override fun onPlayError(url: String?, vararg objects: Any?) {
        onError(url, *objects)
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        updateTitle(url ?: "", *objects)
    }
}
