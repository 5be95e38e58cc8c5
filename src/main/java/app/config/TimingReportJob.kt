/*
 * After a fixed 3-minute wait, logs how long the live session has run.
 */
package app.config

import kotlinx.coroutines.delay

class TimingReportJob {

	suspend fun run() {
		delay(180000L)
		// Logs only while refreshing and once a start time exists. For example, start 1000, offset
		// 500 and now 4000 log "3500".
		if (AppViewModel.sharedInstance.refreshingLiveData.value == true && AppTimingState.startMillis != 0L) {
			AnalyticsTracker.logLiveTime(
				AppTimingState.downloadTag,
				(System.currentTimeMillis() + AppTimingState.offsetMillis - AppTimingState.startMillis).toString(),
				null
			)
		}
	}
}
