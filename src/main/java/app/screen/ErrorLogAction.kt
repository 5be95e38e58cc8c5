/*
 * An error callback that toasts only the message and ignores code and error.
 */
package app.screen

import app.common.ToastUtil

class ErrorLogAction : (Int?, Throwable?, String?) -> Unit {
    override fun invoke(code: Int?, error: Throwable?, message: String?) {
        ToastUtil.showToast(message)
    }
}
