package app.ui.ext

import android.graphics.Color
import android.view.Window
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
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

    /** Full-screen look (VipActivity): content behind transparent bars, as [reset]. */
    fun immersive() = reset()

    /**
     * Sets the status bar colour (the login screen) with icons that stay readable on it: dark
     * icons on a light colour, light icons on a dark one.
     */
    fun setLightColor(@ColorRes color: Int) {
        setStatusBarColor(color)
        insetsController.isAppearanceLightStatusBars = ColorUtils.calculateLuminance(window.statusBarColor) > 0.5
    }

    /** Sets the status bar colour (the bar configs PrimaryColorBar / WindowBackgroundBar). */
    fun setColor(@ColorRes color: Int) = setStatusBarColor(color)
}
