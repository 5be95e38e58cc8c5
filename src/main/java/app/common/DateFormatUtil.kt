/*
 * Formats epoch-millisecond timestamps as text in the default locale and time zone, treating 0 as
 * no time.
 */
package app.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun formatDate(
    time: Long,
    format: String,
): String {
    return when (time) {
        // 0 gives an empty string rather than the epoch; any other value builds a new
        // SimpleDateFormat on each call.
        0L -> ""
        else -> Date(time).run { SimpleDateFormat(format, Locale.getDefault()).format(this) }
    }
}

fun formatSmartDate(time: Long): String {
    val currentTimeMillis = System.currentTimeMillis()
    // Day and year are compared as formatted keys against one reading of the clock; time 0 gives
    // empty keys that never match, and the last branch then returns an empty string too.
    return when (formatDate(time, "yyyyMMdd")) {
        formatDate(currentTimeMillis, "yyyyMMdd") -> {
            formatDate(time, "HH:mm")
        }
        else -> when (formatDate(time, "yyyy")) {
            formatDate(currentTimeMillis, "yyyy") -> {
                formatDate(time, "MM/dd HH:mm")
            }
            else -> {
                formatDate(time, "MM/dd/yyyy HH:mm")
            }
        }
    }
}
