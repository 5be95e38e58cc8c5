/*
 * Manages Firebase Cloud Messaging topic subscriptions and push-token upload. subscribeTopic and
 * unsubscribeTopic wrap the Firebase calls and pass completion and the optional Boolean callback
 * to listener objects. refreshSubscriptions drops fixed topics and chooses group topic A or B. In
 * group B it also moves the device from the stored time-zone topic to the current one and saves
 * the new name in AppConfig.
 */
package app.config

import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessaging
import app.repository.Repository
import app.repository.SavePushTokenCall
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.push.CompleteCallback
import java.util.Locale
import java.util.TimeZone

object TopicSubscriber {

    /**
     * Holds the value that uploadPushToken sends as the push token; a null or blank value means
     * nothing is uploaded.
     */
    val topicLiveData = MutableLiveData<String>()

    @JvmStatic
    fun subscribeTopic(topic: String, callback: ((Boolean) -> Unit)?) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener(CompleteCallback(1, topic, callback))
    }

    @JvmStatic
    fun unsubscribeTopic(topic: String, callback: ((Boolean) -> Unit)?) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).addOnCompleteListener(TopicUnsubscribeListener(topic, callback))
    }

    @JvmStatic
    fun uploadPushToken() {
        if (AppViewModel.sharedInstance.userBeanState.value.token.isNotBlank()) {
            TopicSubscriber.topicLiveData.value?.let {
                if (it.isNotBlank()) {
                    // GlobalScope runs the API call outside any lifecycle, so it keeps going even
                    // if the caller goes away.
                    GlobalScope.launch {
                        Repository.callApi(SavePushTokenCall(it))
                    }
                }
            }
        }
    }

    fun refreshSubscriptions(isGroupA: Boolean) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
        }
        TopicSubscriber.unsubscribeTopic("Test", null)

        // Topic name from the short Chinese display name of the time zone, cut at ':' and without '+'
        val timeZoneName = try {
            val defaultTimeZone = TimeZone.getDefault()
            val simpleID = defaultTimeZone.getDisplayName(true, 0, Locale.CHINESE)
            // A name such as "GMT+08:00" becomes "GMT08". A name without ':' makes indexOf return
            // -1, so removeRange throws and the catch yields null.
            simpleID.removeRange(
                simpleID.indexOf(":"),
                simpleID.length
            ).toString().replace("+", "", false)
        } catch (throwable: Throwable) {
            AnalyticsTracker.recordError(throwable)
            null
        }

        // This is read before any change and is rewritten only in the subscribe callback below.
        val lastTimeZoneName = AppConfig.lastTimeZone
        TopicSubscriber.unsubscribeTopic("Video", null)
        if (isGroupA) {
            TopicSubscriber.subscribeTopic("A", null)
            TopicSubscriber.unsubscribeTopic("B", null)
        } else {
            TopicSubscriber.subscribeTopic("B", null)
            TopicSubscriber.unsubscribeTopic("A", null)
            // A failed lookup (null) also differs from the stored name, so the old topic is still
            // dropped.
            if (!lastTimeZoneName.isNullOrBlank() && timeZoneName != lastTimeZoneName) {
                TopicSubscriber.unsubscribeTopic(lastTimeZoneName, null)
            }
            val timeZone = timeZoneName
            if (!timeZone.isNullOrBlank()) {
                TopicSubscriber.subscribeTopic(timeZone) {
                    // This runs whenever the callback is invoked, and the Boolean it receives is
                    // ignored.
                    AppConfig.lastTimeZone = timeZone
                }
            }
            AppConfig.checkInNotificationTopic?.let {
                TopicSubscriber.subscribeTopic(it, null)
            }
        }
    }
}
