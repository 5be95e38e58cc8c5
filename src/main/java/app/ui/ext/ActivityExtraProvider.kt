/*
 * When invoked, returns the activity intent's extra under key; null if the intent, its extras or
 * the entry is missing.
 */
package app.ui.ext

import android.app.Activity

internal class ActivityExtraProvider(private val activity: Activity, private val key: String) : () -> Any? {

    override operator fun invoke(): Any? {
        val extra = activity.intent?.extras?.get(key)
        return extra
    }
}
