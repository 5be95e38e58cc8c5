package app.common

/** The activity stack under the names the playback code and the dialogs use. */
typealias ActivityUtil = ActivityStack
typealias ActivityTracker = ActivityStack
