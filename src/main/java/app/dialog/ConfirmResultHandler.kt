/*
 * Handles the boolean result of a reminder request: it hides the dialog's loading state, then
 * clears the stored check-in topic and closes the dialog on success, or shows a failure toast.
 */
package app.dialog

import app.common.ToastUtil
import app.config.AppConfig
import app.config.AppViewModel
import to.load.tigtog.ui.dialog.SetReminderDialog

class ConfirmResultHandler(private val dialog: SetReminderDialog) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        dialog.hideLoading()
        if (success) {
            // LoginConfirmHandler stores a token in this same field, and this handler sets it back
            // to null.
            AppConfig.checkInNotificationTopic = null
            dialog.dismissAllowingStateLoss()
        } else {
            ToastUtil.showTypedToast(0, text = AppViewModel.sharedInstance.userInfoState.value.c_fail)
        }
    }
}
