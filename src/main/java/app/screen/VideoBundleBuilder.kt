/*
 * Fills a Bundle with the video id and play type captured at construction, under keys videoId and
 * playType.
 */
package app.screen

import android.os.Bundle

class VideoBundleBuilder(videoId: Int, playType: String) : (Bundle) -> Unit {
    private val videoId = videoId
    private val playType = playType
    override fun invoke(m0: Bundle) {
        m0.apply {
            putInt("videoId", videoId)
            putString("playType", playType)
        }
    }


}
