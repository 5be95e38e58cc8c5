package app.ext

import androidx.fragment.app.Fragment
import app.adapter.VideoReminderAdapter

/**
 * Initializer for a reminder list adapter of a fragment (for lazy { }); [fragment] and [type]
 * name the list it is for.
 */
class ReminderAdapter(private val fragment: Fragment, private val type: Int) : () -> VideoReminderAdapter {
    override fun invoke(): VideoReminderAdapter = VideoReminderAdapter()
}
