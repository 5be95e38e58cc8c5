package app.util

import android.view.Window
import androidx.annotation.ColorRes
import app.ui.ext.WindowStyler

/** Status bar styling for a window: `StatusBar.Builder(window).color(colorRes)`. */
object StatusBar {
    class Builder(window: Window) {
        private val styler = WindowStyler(window)

        /** Paints the status bar with the colour resource [color]. */
        fun color(@ColorRes color: Int): Builder = apply { styler.setStatusBarColor(color) }
    }
}
