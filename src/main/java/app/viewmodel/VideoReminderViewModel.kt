package app.viewmodel

import app.adapter.VideoReminderAdapter

// The reminder list's view model is ShowcaseViewModel (the one FragmentVideoReminderBinding binds).
typealias VideoReminderViewModel = ShowcaseViewModel

/** The list adapter, under the name the reminder fragment uses. */
val ShowcaseViewModel.reminderAdapter: VideoReminderAdapter get() = store
