package app.screen

import android.os.Bundle

/**
 * Fills the extras VideoSelectActivity reads: the video, the season whose finished episodes it
 * lists, and the video's name for the title.
 */
class VideoSelectArguments(private val videoId: Int, private val season: Int, private val videoName: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("videoId", videoId)
        bundle.putInt("season", season)
        bundle.putString("videoName", videoName)
    }
}
