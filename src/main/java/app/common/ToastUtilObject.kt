package app.common

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import app.ui.ext.ResourceUtil

/**
 * Toasts on the application context (ResourceUtil.init). The type is the duration: 1
 * (Toast.LENGTH_LONG) shows a long toast, any other value a short one. A null or blank text
 * shows nothing. Calls from other threads are posted to the main thread.
 */
object ToastUtil {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun showTypedToast(type: Int, text: String?) {
        if (text.isNullOrBlank()) return
        val duration = if (type == Toast.LENGTH_LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ResourceUtil.context, text, duration).show()
        } else {
            mainHandler.post { Toast.makeText(ResourceUtil.context, text, duration).show() }
        }
    }

    @JvmStatic
    fun showToast(text: String?) = showTypedToast(Toast.LENGTH_SHORT, text)

    @JvmStatic
    fun showToast(type: Int, text: String?) = showTypedToast(type, text)

    @JvmStatic
    fun showToastResource(@StringRes resId: Int) = showTypedToast(Toast.LENGTH_SHORT, ResourceUtil.getString(resId))

    @JvmStatic
    fun show(type: Int, text: String?) = showTypedToast(type, text)

    @JvmStatic
    fun show(text: String?) = showTypedToast(Toast.LENGTH_SHORT, text)

    @JvmStatic
    fun show(@StringRes resId: Int) = showToastResource(resId)

    @JvmStatic
    fun showMessage(text: String?) = showTypedToast(Toast.LENGTH_SHORT, text)

    @JvmStatic
    fun showString(@StringRes resId: Int) = showToastResource(resId)
}
