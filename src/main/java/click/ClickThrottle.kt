package click

import android.view.View
import app.common.BindingAdapters

/**
 * Click listeners that drop taps coming within [interval] ms of the last accepted one (the same
 * rule as BindingAdapters.setOnClick, which it hands on to).
 */
object ClickThrottle {
    @JvmStatic
    fun setThrottledClick(view: View, interval: Int, listener: View.OnClickListener) {
        BindingAdapters.setOnClick(view, interval, listener)
    }
}
