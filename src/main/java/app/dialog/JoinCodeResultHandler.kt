/*
 * An unsubscribe result callback. On true it clears the stored check-in topic and subscribes to
 * the new code, chaining to LoginConfirmHandler; loading is not ended on this path. On false it
 * ends loading and toasts the failure.
 */
package app.dialog

import app.common.ToastUtil
import app.config.AppConfig
import app.config.AppViewModel
import app.config.TopicSubscriber
import to.load.tigtog.ui.dialog.SetReminderDialog

class JoinCodeResultHandler(
	private val code: String,
	private val dialog: SetReminderDialog,
) : Function1<Any, Unit> {
	override fun invoke(result: Any) {
		if (result as Boolean) {
			AppConfig.checkInNotificationTopic = null
			TopicSubscriber.subscribeTopic(code, LoginConfirmHandler(code, dialog))
		} else {
			dialog.hideLoading()
			ToastUtil.showTypedToast(0,
					AppViewModel.sharedInstance.userInfoState.value!!.c_fail)
		}
	}
}
