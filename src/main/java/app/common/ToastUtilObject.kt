package app.common

import androidx.annotation.StringRes

/**
 * The toast calls under the object name that Java callers and some Kotlin callers use
 * (ToastUtil.showToast...): each hands on to the first-commit functions of ToastUtil.kt.
 */
object ToastUtil {

    @JvmStatic
    fun showTypedToast(type: Int, text: String?) = app.common.showTypedToast(type, text)

    @JvmStatic
    fun showToast(text: String?) = app.common.showToast(text)

    @JvmStatic
    fun showToast(type: Int, text: String?) = app.common.showTypedToast(type, text)

    @JvmStatic
    fun showToastResource(@StringRes resId: Int) = app.common.showToastResource(resId)

    @JvmStatic
    fun show(type: Int, text: String?) = app.common.showTypedToast(type, text)

    @JvmStatic
    fun show(text: String?) = app.common.showToast(text)

    @JvmStatic
    fun show(@StringRes resId: Int) = app.common.showToastResource(resId)

    @JvmStatic
    fun showMessage(text: String?) = app.common.showToast(text)

    @JvmStatic
    fun showString(@StringRes resId: Int) = app.common.showToastResource(resId)
}
