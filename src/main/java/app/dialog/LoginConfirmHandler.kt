/*
 * Handles the boolean result of a reminder subscription: it hides the dialog's loading state, then
 * stores the token as the check-in topic and closes the dialog on success, or shows a failure
 * toast.
 */
package app.dialog

import app.common.ToastUtil
import app.config.AppConfig
import app.config.AppViewModel
import to.load.tigtog.ui.dialog.SetReminderDialog

class LoginConfirmHandler(
    private val token: String,
    private val dialog: SetReminderDialog
) : Function1<Boolean, Unit> {

    override fun invoke(success: Boolean) {
        dialog.hideLoading()
        if (success) {
            // ConfirmResultHandler clears this field again by setting it to null.
            AppConfig.checkInNotificationTopic = token
            dialog.dismissAllowingStateLoss()
        } else {
            ToastUtil.showTypedToast(0, text = AppViewModel.sharedInstance.userInfoState.value.c_fail)
        }
    }
}
