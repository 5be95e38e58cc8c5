package to.load.tigtog.ui

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The video player of the movie detail / play screen (MovieDetailViewModel and PlaySourceLoader
 * drive it; VideoPlayerHolder and the episode, subtitle and cast dialogs hold it).
 */
open class ProfileHeaderView : StandardGSYVideoPlayer {

    constructor(context: Context) : super(context)

    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /** Path or url of the subtitle file shown with the video; "" shows none. */
    var subtitlePath: String = ""
        private set

    /**
     * Whether the player offers to download what it plays; off while it plays a copy that is
     * already downloaded.
     */
    var downloadEnabled: Boolean = true
        private set

    /** Shows the subtitle file at [path] ("" for none); on the main thread (PlaySourceLoader.playCc switches there). */
    fun setSubtitle(path: String) {
        subtitlePath = path
    }

    fun setUpDown(enabled: Boolean) {
        downloadEnabled = enabled
    }

    /** Before the source is fetched again: back to the preparing state. */
    fun onRetry() {
        onVideoReset()
        changeUiToPreparingShow()
    }

    /** Plays the live stream at [url] under [title]. */
    fun playLive(url: String, title: String?) {
        setUp(url, false, title)
        startPlayLogic()
    }
}
