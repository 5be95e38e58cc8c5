/*
 * Handles Firebase Cloud Messaging traffic. handleIntent reads a msg_type from every incoming
 * intent and acts on it, while onMessageReceived turns notification messages into local
 * notifications that open MainActivity. Both paths read state from the shared AppViewModel and use
 * NotificationHelper.id as the PendingIntent request code. A new token goes to Singular and to
 * TopicSubscriber.uploadPushToken. The top-level apiHostReplaceFromMessage lets a message switch
 * AppConfig.apiUrl and rebuild Repository.api.
 */
package to.load.tigtog.ui

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import com.apkfuns.logutils.LogUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.singular.sdk.Singular
import app.repository.Repository
import app.config.AnalyticsTracker
import app.config.AppConfig
import app.config.AppViewModel
import app.config.TopicSubscriber
import app.player2.NotificationHelper
import app.repository.handleCodeErrorContinuation
import app.ui.ext.parseIntOrNull
import kotlinx.coroutines.Dispatchers

class PushMessagingService : FirebaseMessagingService() {

    override fun handleIntent(intent: Intent) {
        // super runs first so the normal Firebase dispatch still happens; the msg_type switch is
        // extra work on top of it.
        super.handleIntent(intent)
        LogUtils.i("intent extras = ${intent.extras}")
        intent.extras?.let { extras ->
            AnalyticsTracker.logFirebaseMessage(extras, "receive")
            // msg_type may arrive as a string or an int. The string goes through parseIntOrNull
            // first, and getInt is tried only if that yields null; -1 matches no branch. Both
            // "201" and 201 select the second branch.
            when (extras.getString("msg_type").parseIntOrNull()
                ?: extras.getInt("msg_type", -1)) {
                200 -> apiHostReplaceFromMessage(extras.getString("url"))
                201 -> {
                    val title = extras.getString("title")
                    val content = extras.getString("content")
                    val vm = AppViewModel.sharedInstance
                    // The notification is shown only to a logged-in user whose vipStateFlag is not
                    // true; a null flag counts as not true.
                    if (vm.isLoggedIn && vm.vipStateFlag.value != true) {
                        val app = MainApplication.getInstance()
                        // MainActivity receives msg_type 201 and openType 6 when the notification
                        // is tapped. FLAG_IMMUTABLE keeps these extras fixed.
                        val launchIntent = Intent(MainApplication.getInstance(), MainActivity::class.java).apply {
                            putExtra("msg_type", 201)
                            putExtra("openType", 6)
                        }
                        NotificationHelper.showNotification(
                            title,
                            content,
                            null,
                            PendingIntent.getActivity(app, NotificationHelper.id, launchIntent, PendingIntent.FLAG_IMMUTABLE)
                        )
                    }
                }
                // The account was reset: back to an anonymous one, as on the token error code 9.
                1 -> AppViewModel.sharedInstance.launch(Dispatchers.Main) { handleCodeErrorContinuation() }
            }
        }
    }

    override fun onDeletedMessages() {
        LogUtils.i("onDeletedMessages")
        AnalyticsTracker.logFirebaseMessage(null, "remove")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val notification = message.notification
        val data = message.data
        LogUtils.i("message notification = $notification\nmessage data = $data")
        // Only messages carrying a notification payload are shown, and only while
        // notificationState is true; data-only messages are just logged here.
        if (AppViewModel.sharedInstance.notificationState.value == true) {
            message.notification?.let { notification ->
                val id = NotificationHelper.id
                val imageUrl = notification.imageUrl
                // The image URL is passed on as a string, or as null when the notification has
                // none.
                val icon = imageUrl?.let { Uri.parse(it.toString()) }
                val iconPath = icon?.toString()
                val app = MainApplication.getInstance()
                val launchIntent = Intent(app, MainActivity::class.java)
                // Every data entry is handed to the opened screen
                for ((key, value) in message.data) {
                    launchIntent.putExtra(key, value)
                }
                val pendingIntent =
                    PendingIntent.getActivity(MainApplication.getInstance(), id, launchIntent, PendingIntent.FLAG_IMMUTABLE)
                NotificationHelper.showNotification(
                    notification.title,
                    notification.body,
                    iconPath,
                    pendingIntent
                )
            }
        }
    }

    override fun onMessageSent(msgId: String) {
        LogUtils.i("onMessageSent msgId = $msgId")
    }

    override fun onNewToken(token: String) {
        // Singular receives the token immediately, while the TopicSubscriber update is posted to
        // the main thread.
        Singular.setFCMDeviceToken(token)
        // Kept where uploadPushToken reads it, on the main thread, then sent.
        AppViewModel.sharedInstance.launch(Dispatchers.Main) {
            TopicSubscriber.topicLiveData.value = token
            TopicSubscriber.uploadPushToken()
        }
        LogUtils.i("onNewToken token = $token")
    }

    override fun onSendError(msgId: String, e: Exception) {
        LogUtils.i("onSendError\nmsgId = $msgId\nexception = $e")
    }
}

private fun apiHostReplaceFromMessage(url: String?) {
    AppConfig.apiUrl = if (url.isNullOrEmpty() || !url.startsWith("http")) null else url
    Repository.api = Repository.createApi()
}
