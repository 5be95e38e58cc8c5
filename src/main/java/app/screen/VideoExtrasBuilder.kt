/*
 * Writes videoId, season and videoName into a bundle under those exact keys, so the reading screen
 * must use the same keys.
 */
package app.screen

import android.os.Bundle

/** 跳转参数构造 */
class VideoExtrasBuilder(private val videoId: Int, private val season: Int, private val videoName: String?) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("videoId", videoId)
        bundle.putInt("season", season)
        bundle.putString("videoName", videoName)
    }
}
