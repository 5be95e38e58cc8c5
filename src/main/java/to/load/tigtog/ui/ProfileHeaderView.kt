package to.load.tigtog.ui

import android.content.Context
import android.util.AttributeSet
import app.dialog.PauseVideoAdDialog
import app.dialog.VideoSelectDialog
import app.player2.SettingKeys
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import to.load.tigtog.bean.VideoItem

/**
 * The video player of the movie detail / play screen (MovieDetailViewModel and PlaySourceLoader
 * drive it; VideoPlayerHolder and the episode, subtitle and cast dialogs hold it).
 */
open class ProfileHeaderView : StandardGSYVideoPlayer, VideoSelectDialog.SourceListener {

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

    /** Whether it plays a movie (false: an episode of a series). */
    var isMovie: Boolean = true
        private set

    fun setIsMovie(movie: Boolean) {
        isMovie = movie
    }

    /** What it played, again from where it stopped, once a player of another screen took the shared one. */
    fun playAgain() {
        if (mUrl.isNullOrEmpty() || currentState != CURRENT_STATE_NORMAL) return
        val position = currentPositionWhenPlaying
        setUp(mUrl, false, mTitle)
        setSeekOnStart(position)
        startPlayLogic()
    }

    /** A new episode or source is about to play: back to the first, non-fullscreen layout. */
    fun resetLayout() {
        onVideoReset()
    }

    /**
     * A choice made in the speed or clarity dialog: the speed ("1.5X") applies at once; another
     * clarity plays its url from where the current one is.
     */
    fun onSelectionChanged(type: String, item: VideoItem) {
        when (type) {
            SettingKeys.keys[0] -> setSpeedPlaying(item.name.removeSuffix("X").toFloatOrNull() ?: 1f, true)
            SettingKeys.keys[1] -> {
                val position = currentPositionWhenPlaying
                if (setUp(item.videoUrl, false, mTitle)) {
                    setSeekOnStart(position)
                    startPlayLogic()
                }
            }
        }
    }

    /**
     * The start button: a pause by the user shows the pause ad (PauseVideoAdHelper, small above the
     * video, centred in fullscreen); playing again takes it away.
     */
    override fun clickStartIcon() {
        super.clickStartIcon()
        val activity = context as? androidx.fragment.app.FragmentActivity ?: return
        if (currentState == CURRENT_STATE_PAUSE) PauseVideoAdDialog.show(activity.supportFragmentManager, !isIfCurrentIsFullscreen)
        else PauseVideoAdDialog.dismiss()
    }

    /**
     * The timing of the subtitle shown with the video: the shift (ms) the subtitle panel
     * (VideoCcDialog) sets, and the clock its lines are timed by, restarted on a resync.
     */
    val subtitleView = SubtitleTiming()

    class SubtitleTiming {
        var time = 0L
            private set
        val timer = Clock()

        fun setTime(shift: Long) {
            time = shift
        }
    }

    class Clock {
        var startedAt = android.os.SystemClock.elapsedRealtime()
            private set

        fun reset() {
            startedAt = android.os.SystemClock.elapsedRealtime()
        }
    }

    /** Plays [url] (a live channel's address) under [title]. */
    fun playUrl(url: String, title: String?) = playLive(url, title)

    /** Plays the live stream at [url] under [title]. */
    fun playLive(url: String, title: String?) {
        setUp(url, false, title)
        startPlayLogic()
    }
}
