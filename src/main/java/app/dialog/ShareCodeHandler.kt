/*
 * Once a result arrives, any stored check-in topic is unsubscribed first, chaining to
 * JoinCodeResultHandler. Otherwise the code is subscribed directly, with JoinCodeFailureHandler
 * handling the outcome.
 */
package app.dialog

import app.config.AppConfig
import app.config.TopicSubscriber
import to.load.tigtog.ui.dialog.SetReminderDialog

class ShareCodeHandler(
	private val code: String,
	private val dialog: SetReminderDialog,
) : Function1<Any?, Unit> {
	override fun invoke(result: Any?) {
		AppConfig.checkInNotificationTopic?.let {
			TopicSubscriber.unsubscribeTopic(it, JoinCodeResultHandler(code, dialog))
		} ?: TopicSubscriber.subscribeTopic(code, JoinCodeFailureHandler(code, dialog))
	}
}
