/*
 * On submit failure, shows the error message and hides the activity's loading indicator; the code
 * and throwable are unused.
 */
package app.screen

import to.load.tigtog.ui.SetAccountActivity
import app.common.ToastUtil

/** doSubmit onError */
class SubmitErrorHandler(private val fragment: SetAccountActivity) : (Int?, Throwable?, String?) -> Unit {
    override fun invoke(code: Int?, throwable: Throwable?, msg: String?) {
        ToastUtil.showMessage(msg)
        this.fragment.hideLoading()
    }
}
