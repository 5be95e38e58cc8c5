package app.util

import android.app.Activity
import android.view.Window
import androidx.annotation.ColorRes
import app.ui.ext.WindowStyler

/** Status bar styling for a window: `StatusBar.Builder(window).color(colorRes)`. */
object StatusBar {
    /** The builder for [activity]'s window: `StatusBar.with(activity).transparent()`. */
    fun with(activity: Activity) = Builder(activity.window)

    class Builder(window: Window) {
        private val styler = WindowStyler(window)

        /** Paints the status bar with the colour resource [color]. */
        fun color(@ColorRes color: Int): Builder = apply { styler.setStatusBarColor(color) }

        /** Lets the content draw behind transparent system bars. */
        fun transparent(): Builder = apply { styler.reset() }
    }
}
