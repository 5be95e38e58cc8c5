/*
 * Returns the intent extra under key, or defaultValue when the intent, its extras or the entry is
 * missing.
 */
package app.ui.ext

import android.app.Activity

internal class ActivityExtraWithDefault(
    private val activity: Activity,
    private val key: String,
    private val defaultValue: Int?,
) : () -> Any? {

    override operator fun invoke(): Any? {
        val extra = activity.intent?.extras?.get(key)
        return extra ?: defaultValue
    }
}
