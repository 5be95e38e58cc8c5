/*
 * An error callback for SetReminderDialog requests: it ends the loading state and toasts the
 * message, ignoring the code and the throwable.
 */
package app.dialog

import app.common.ToastUtil
import to.load.tigtog.ui.dialog.SetReminderDialog

class ErrorToastHandler(
    private val dialog: SetReminderDialog,
) : Function3<Int?, Throwable?, String?, Unit> {
    override fun invoke(
        code: Int?,
        error: Throwable?,
        msg: String?
    ) {
        dialog.hideLoading()
        ToastUtil.showTypedToast(0, msg)
    }
}
