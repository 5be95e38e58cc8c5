/*
 * Forwards a click on a feed row to the owning adapter's onChoice callback, with the record's
 * first image or first video.
 */
package app.adapter

import android.view.View
import to.load.tigtog.bean.FeedRecord

class ChoiceClickListener(
    private val owner: MediaAdapter,
    private val data: FeedRecord,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Mode 0 sends the first image with false, and any other mode sends the first video with
        // true; getOrNull gives null when there is none.
        when (mode) {
            0 -> {
                val selectedItem = data.content.images?.getOrNull(0)
                owner.onChoice.invoke(selectedItem, false)

            }

            else -> {
                val selectedItem = data.content.videos?.getOrNull(0)
                owner.onChoice.invoke(selectedItem, true)
            }
        }
    }
}
