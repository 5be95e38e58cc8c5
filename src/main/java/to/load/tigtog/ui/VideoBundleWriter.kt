/*
 * Writes the playback arguments into a Bundle under fixed string keys. Null strings are stored as
 * null.
 */
package to.load.tigtog.ui

import android.os.Bundle

class VideoBundleWriter(
    private val videoId: Int,
    private val seasonsIndex: Int,
    private val episodesIndex: Int,
    private val isFromDown: Boolean,
    private val playType: String?,
    private val liveChannelId: Int,
    private val title: String?
) :

    Function1<Bundle, Unit> {
    override fun invoke(b: Bundle) {
        b.putInt("videoId", videoId)
        b.putInt("seasonsIndex", seasonsIndex)
        b.putInt("episodesIndex", episodesIndex)
        b.putBoolean("isFromDown", isFromDown)
        b.putString("playType", playType)
        b.putInt("liveChannelId", liveChannelId)
        // The title is stored under "liveTitle", so readers must use that key.
        b.putString("liveTitle", title)
    }
}
