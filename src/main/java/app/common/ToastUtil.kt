/*
 * Sends non-blank text to ToastDispatcher as a ToastMessage; null or blank text shows nothing.
 */
package app.common

import androidx.annotation.StringRes
import app.activity.ToastDispatcher
import app.activity.ToastMessage
import app.base.App

/**
 * 显示普通toast
 */
fun showToast(text: String?) {
    if (!text.isNullOrBlank()) {
        ToastDispatcher.dispatch(ToastMessage().apply { message = text })
    }
}

/**
 * 显示普通toast
 * resId为toast内容的字符串Id
 */
fun showToastResource(@StringRes resId: Int) {
    // Type 0 takes the else branch, so this matches showToast except that the text comes from the
    // application's string resources.
    showTypedToast(
        type = 0,
        text = App.getInstance().getString(resId),
    )
}

/**
 * 显示指定类型的toast
 */
fun showTypedToast(type: Int, text: String?) {
    if (!text.isNullOrBlank()) {
        // Only type 1 sets the message's type; 0 or any other value leaves it as ToastMessage is
        // constructed.
        when (type) {
            1 ->
                ToastDispatcher.dispatch(ToastMessage().apply {
                    message = text
                    this.type = 1
                })
            else ->
                ToastDispatcher.dispatch(ToastMessage().apply {
                    message = text
                })
        }
    }
}
