package app.dialog

import app.repository.Repository
import app.repository.SaveUserSettingContinuation
import to.load.tigtog.bean.KeyedItem

/**
 * Saves the reminder topic and the reminder time as two "check_in" settings in a single call and
 * returns the raw API result.
 */
suspend fun ReminderSubscribeContinuation(time: Int, topic: String): Any? {
    val topicItem = KeyedItem(key = "reminder_notification_topic", focus = "check_in", value = topic)
    val timeItem = KeyedItem(key = "reminder_time", focus = "check_in", value = time.toString())
    val item = listOf(topicItem, timeItem)
    return Repository.callApi(SaveUserSettingContinuation(item))
}
