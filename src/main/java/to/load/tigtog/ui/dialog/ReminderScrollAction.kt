/*
 * Reads the user's reminder settings and scrolls the reminder dialog's hour list to the saved
 * hour, or to the current hour when none is saved, after storing any notification topic in
 * AppConfig.
 */
package to.load.tigtog.ui.dialog

import app.config.AppConfig
import app.ui.ext.parseIntOrZero
import to.load.tigtog.bean.KeyedItem
import to.load.tigtog.bean.KeyedItem.Companion.toValueMap
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Runs as the success callback of the dialog's settings request; a null list returns at once and
 * changes nothing.
 */
class ReminderScrollAction(private val dialog: SetReminderDialog) : (List<KeyedItem>?) -> Unit {
    override fun invoke(keyedItems: List<KeyedItem>?) {
        with((keyedItems ?: return).toValueMap()) {
            get("reminder_notification_topic")?.let {
                AppConfig.checkInNotificationTopic = it
            }
            // Falls back to the current hour when no reminder time is stored
            val reminderTime = if (!get("reminder_time").isNullOrBlank()) {
                get("reminder_time")
            } else {
                val now = System.currentTimeMillis()
                // Pattern "H" gives the hour from 0 to 23 without padding, so 9 PM yields "21".
                if (now == 0L) "" else SimpleDateFormat("H", Locale.getDefault()).format(Date(now))
            }
            // List positions equal hours because the dialog builds rows 0 to 23 in order, so "7"
            // scrolls to the row labelled "07".
            dialog.hourLayoutManager.scrollToPosition(reminderTime.parseIntOrZero())
        }
    }

}
