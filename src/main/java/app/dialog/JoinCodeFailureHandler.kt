/*
 * A subscription result callback. It ends the dialog's loading; on true it stores code as the
 * check-in topic and closes the dialog, otherwise it toasts the failure text.
 */
package app.dialog

import app.common.ToastUtil
import app.config.AppConfig
import app.config.AppViewModel
import to.load.tigtog.ui.dialog.SetReminderDialog

class JoinCodeFailureHandler(
	private val code: String,
	private val dialog: SetReminderDialog,
) : Function1<Any, Unit> {
	override fun invoke(result: Any) {
		dialog.hideLoading()
		if (result as Boolean) {
			AppConfig.checkInNotificationTopic = code
			dialog.dismissAllowingStateLoss()
		} else {
			ToastUtil.showTypedToast(0,
					AppViewModel.sharedInstance.userInfoState.value!!.c_fail)
		}
	}
}
