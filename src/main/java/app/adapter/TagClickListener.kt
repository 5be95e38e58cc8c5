/*
 * Starts playback of a feed record's first URL on click; type 0 reads primaryUrls and passes false
 * to onPlay.
 */
package app.adapter

import android.view.View
import to.load.tigtog.bean.FeedRecord

class TagClickListener(val listener: FeedAdapter, val data: FeedRecord, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val url = data.content.primaryUrls?.getOrNull(0)
                listener.onPlay(url, false)
            } else -> {
                val url = data.content.secondaryUrls?.getOrNull(0)
                listener.onPlay(url, true)
            }
        }
    }
}
