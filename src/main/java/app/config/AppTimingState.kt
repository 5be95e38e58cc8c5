/*
 * Process-wide timing values shared by download-tag and live-time reporting code.
 */
package app.config

object AppTimingState {
	var downloadTag = ""
	var startMillis = 0L
	var offsetMillis = 0L
	var reportMillis = 0L
	val observer = TimingObserver()
}
