/*
 * Error callback that shows only the message argument as a toast.
 */
package app.screen

import app.common.ToastUtil

object LogErrorAction : (Int?, Throwable?, String?) -> Unit {

    override fun invoke(p1: Int?, p2: Throwable?, p3: String?) {
        ToastUtil.showToast(p3)
    }
}
