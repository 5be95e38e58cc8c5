/*
 * Formats text with String.format; if formatting throws, it logs the error and returns the fixed
 * fallback "Text".
 */
package app.config

import com.apkfuns.logutils.LogUtils

object DateTextFormatter {
    fun format2(format: String, vararg args: Any?): String {
        return try {
            String.format(format, *args)
        } catch (throwable: Throwable) {
            LogUtils.w(throwable)
            "Text"
        }
    }
}
