/*
 * Resource and display-metric lookups go through the App.getInstance() instance. Callers need no
 * Context, and every value comes from the application's resources.
 */
package app.ui.ext

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.base.App

@ColorInt
internal fun getColorRes(@ColorRes colorId: Int) = ContextCompat.getColor(App.getInstance(), colorId)

internal fun dpToPx(dp: Int): Int {
    val density = App.getInstance().resources.displayMetrics.density
    // Rounds to the nearest pixel. For example, 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75,
    // which truncates to 26.
    return (dp * density + 0.5F).toInt()
}

internal fun getDrawableRes(@DrawableRes drawableId: Int) = ContextCompat.getDrawable(App.getInstance(), drawableId)

internal fun getScreenHeight() = App.getInstance().resources.displayMetrics.heightPixels

internal fun getScreenWidth() = App.getInstance().resources.displayMetrics.widthPixels

/**
 * The args fill the format placeholders in the string resource.
 */
internal fun getStringRes(@StringRes stringId: Int, vararg args: Any): String {
    return App.getInstance().resources.getString(stringId, *args)
}
