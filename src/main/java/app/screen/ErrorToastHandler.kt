/*
 * Shared error callback that ignores the code and throwable and toasts only the message.
 */
package app.screen

import app.common.ToastUtil

/** 统一错误回调 */
object ErrorToastHandler : (Int?, Throwable?, String?) -> Unit {
    override fun invoke(code: Int?, e: Throwable?, res: String?) {
        ToastUtil.showToast(0, res)
    }
}
