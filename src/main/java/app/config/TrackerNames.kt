package app.config

// Names the screens use for the analytics tracker.
internal typealias EventTracker = AnalyticsTracker
internal typealias Analytics = AnalyticsTracker

/** Logs [name] with a copy of the read-only attribute map [extra]. */
internal fun AnalyticsTracker.logEvent(name: String, extra: Map<String, Any?>) = logEvent(name, extra.toMutableMap())
