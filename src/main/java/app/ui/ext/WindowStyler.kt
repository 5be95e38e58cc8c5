package app.ui.ext

import android.graphics.Color
import android.view.Window
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.base.App

class WindowStyler(val window: Window) {
    /**
     * Created on first use, then shared by all later calls.
     */
    val insetsController by lazy {
        WindowInsetsControllerCompat(window, window.decorView)
    }

    fun setNavigationBarColor(@ColorRes color: Int) {
        // Resolved with the application context, so activity theme overrides of this color do not
        // apply.
        window.navigationBarColor = ContextCompat.getColor(App.getInstance(), color)
    }

    fun setStatusBarColor(@ColorRes color: Int) {
        window.statusBarColor = ContextCompat.getColor(App.getInstance(), color)
    }

    // Lets content draw behind transparent system bars
    fun reset() {
        // Lets the layout extend under the status and navigation bars, so the transparent colors
        // below show content.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }
}
