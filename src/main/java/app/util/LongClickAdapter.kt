package app.util

import android.view.View
import callback.ClickListener

/**
 * Hands a long click to a binding's [ClickListener] (its source id picks the action) and consumes
 * the long click, so no plain click follows it.
 */
class LongClickAdapter(private val listener: ClickListener) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        listener.onClick(view)
        return true
    }
}
