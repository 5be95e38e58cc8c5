package app.ui.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Resource and screen helpers on the application context. init(context) is called once, at the
 * start of App.onCreate, before anything reads a resource through here. The colour, drawable, dp
 * and screen helpers hand on to the first-commit functions of ResourceUtil.kt.
 */
object ResourceUtil {

    const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT

    const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT

    private lateinit var appContext: Context

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    /** The application context given to init. */
    @JvmStatic
    val context: Context
        get() = appContext

    @JvmStatic
    @ColorInt
    fun getColor(@ColorRes colorId: Int): Int = app.ui.ext.getColorRes(colorId)

    @JvmStatic
    @ColorInt
    fun getColorRes(@ColorRes colorId: Int): Int = getColor(colorId)

    @JvmStatic
    @ColorInt
    fun color(@ColorRes colorId: Int): Int = getColor(colorId)

    @JvmStatic
    fun getDrawable(@DrawableRes drawableId: Int): Drawable? = app.ui.ext.getDrawableRes(drawableId)

    @JvmStatic
    fun getDrawableRes(@DrawableRes drawableId: Int): Drawable? = getDrawable(drawableId)

    /** With no args the string is returned as stored, so a '%' in it is not read as a format. */
    @JvmStatic
    fun getString(@StringRes stringId: Int, vararg args: Any?): String =
        if (args.isEmpty()) appContext.getString(stringId) else appContext.getString(stringId, *args)

    @JvmStatic
    fun getStringRes(@StringRes stringId: Int, vararg args: Any?): String = getString(stringId, *args)

    /** Rounds to the nearest pixel: 3 dp at density 2.625 is 7.875, plus 0.5 gives 8 px. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = app.ui.ext.dpToPx(dp)

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun getScreenWidth(): Int = app.ui.ext.getScreenWidth()

    @JvmStatic
    fun getScreenHeight(): Int = app.ui.ext.getScreenHeight()
}
