/*
 * Shared error callback that only shows the message as a type-0 toast and ignores the code and
 * throwable.
 */
package app.viewmodel

import app.common.ToastUtil

internal object LogErrorHandler : (Int?, Throwable?, String?) -> Unit {
    override fun invoke(code: Int?, throwable: Throwable?, message: String?) {
        ToastUtil.showTypedToast(0, message)
    }
}
