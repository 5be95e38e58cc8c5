package util

import app.common.formatDate

/** Date formatting for callers that use the util.DateFormatUtil name; see app.common.formatDate. */
object DateFormatUtil {
    /** [time] in ms formatted with [pattern] in the default locale; 0 gives "". */
    fun format(time: Long, pattern: String): String = formatDate(time, pattern)
}
