/*
 * Waits until the network is up, then backs off three seconds for each recorded vertical-movie
 * failure, capped at 30, before reloading that native ad. Cancelling the scope during the wait
 * skips the reload.
 */
package ads

import app.config.AppViewModel
import com.apkfuns.logutils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.min
import kotlin.time.Duration.Companion.seconds

suspend fun CoroutineScope.retryMovieVerticalAd() {
	while (true) {
		if (!isActive) return
		// Poll every 5 seconds until the network is available
		if (AppViewModel.sharedInstance.networkMonitor.value != true) {
			delay(5000L)
			continue
		}
		// Example: two failures give 6 seconds; zero failures reload at once.
		val waitTime = min(AdUtil.movieVerticalFailCount * 3, 30).seconds
		delay(waitTime.inWholeSeconds * 1000)
		break
	}
	LogUtils.d("movieVerticalRetryTimes = ${AdUtil.movieVerticalFailCount}")
	AdUtil.loadMovieVerticalNative(null)
}
