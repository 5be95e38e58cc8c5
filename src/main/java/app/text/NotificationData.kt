package app.text

import com.apkfuns.logutils.LogUtils

/**
 * The "b" extra of a push notification opened on the A main screen. Nothing in the first commit
 * says what it carries, so it is only logged.
 */
fun String.handleNotificationData() {
    LogUtils.i("notification data: $this")
}
