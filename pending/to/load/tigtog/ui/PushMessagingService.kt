package to.load.tigtog.ui

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import com.apkfuns.logutils.LogUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.singular.sdk.Singular
import app.repository.Repository
import app.config.Analytics
import app.config.AppConfig
import app.config.AppViewModel
import app.config.PushRegistry
import app.player2.NotificationHelper
import m4.ParseUtil
import m4.PrefsUtil

class PushMessagingService : FirebaseMessagingService() {

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        LogUtils.i("intent extras = ${intent.extras}")
        intent.extras?.let { extras ->
            Analytics.tracker.track(extras, "receive")
            when (ParseUtil.toIntOrNull(extras.getString("msg_type"))
                ?: extras.getInt("msg_type", -1)) {
                200 -> apiHostReplaceFromMessage(extras.getString("url"))
                201 -> {
                    val title = extras.getString("title")
                    val content = extras.getString("content")
                    val vm = AppViewModel.sharedInstance
                    if (vm.isLoggedIn() && vm.vipStatus().value != true) {
                        val app = MainApplication.getInstance()
                        val launchIntent = Intent(MainApplication.getInstance(), MainActivity::class.java).apply {
                            putExtra("msg_type", 201)
                            putExtra("openType", 6)
                        }
                        NotificationHelper.show(
                            title,
                            content,
                            null,
                            PendingIntent.getActivity(app, NotificationHelper.id, launchIntent, PendingIntent.FLAG_IMMUTABLE)
                        )
                    }
                }
                1 -> AppViewModel.sharedInstance.setAccount(null)
            }
        }
    }

    override fun onDeletedMessages() {
        LogUtils.i("onDeletedMessages")
        Analytics.tracker.track(null, "remove")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val notification = message.notification
        val data = message.data
        LogUtils.i("message notification = $notification\nmessage data = $data")
        if (AppViewModel.sharedInstance.notificationsEnabled.value == true) {
            message.notification?.let { notification ->
                val id = NotificationHelper.id
                val imageUrl = notification.imageUrl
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
                NotificationHelper.show(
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
        Singular.setFCMDeviceToken(token)
        PrefsUtil.put(PushRegistry.tokenKey, token)
        PushRegistry.syncToken()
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
