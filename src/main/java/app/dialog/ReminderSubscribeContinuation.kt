/*
 * Saves the check-in reminder topic and time as two keyed user settings in a single request, and
 * returns the API response.
 */
package app.dialog

import app.repository.Repository
import com.norvonor.net.entity.ApiResponse
import app.repository.SaveUserSettingContinuation
import to.load.tigtog.bean.KeyedItem

suspend fun ReminderSubscribeContinuation(time: Int, topic: String): ApiResponse<Any?> {
    val topicItem = KeyedItem(key = "reminder_notification_topic", type = "check_in", value = topic)
    // The time is sent as its decimal string. For example, 830 is sent as "830".
    val timeItem = KeyedItem(key = "reminder_time", type = "check_in", value = time.toString())
    val item = listOf(topicItem, timeItem)
    return Repository.callApi(SaveUserSettingContinuation(item))
}
