/*
 * Waits until the network is up, then backs off three seconds for each recorded horizontal-movie
 * failure, capped at 30, before reloading that native ad. If the scope is cancelled during the
 * wait, the reload never runs.
 */
package ads

import app.config.AppViewModel
import com.apkfuns.logutils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.min
import kotlin.time.Duration.Companion.seconds

suspend fun CoroutineScope.retryMovieHorizontalAd() {
	while (true) {
		if (!isActive) return
		// Poll every 5 seconds until the network is available
		if (AppViewModel.sharedInstance.networkMonitor.value != true) {
			delay(5000L)
			continue
		}
		// Example: four failures give 12 seconds; ten or more failures hit the 30-second cap.
		val waitTime = min(AdUtil.movieHorizontalFailCount * 3, 30).seconds
		delay(waitTime.inWholeSeconds * 1000)
		break
	}
	LogUtils.d("movieHorizontalRetryTimes = ${AdUtil.movieHorizontalFailCount}")
	AdUtil.loadMovieHorizontalNative(null)
}
