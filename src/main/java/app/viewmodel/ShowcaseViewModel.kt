/*
 * Owns one VideoReminderAdapter, kept in the view model so it outlives configuration changes.
 */
package app.viewmodel

import app.adapter.VideoReminderAdapter
import app.base.BaseViewModel

class ShowcaseViewModel : BaseViewModel() {
    @JvmField
    val store = VideoReminderAdapter()
}
