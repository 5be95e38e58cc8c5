/*
 * Waits until the network is up, then backs off three seconds for each recorded pause-video
 * failure, capped at 30, before reloading the pause-video native ad. Cancelling the scope during
 * the wait skips the reload.
 */
package ads

import app.config.AppViewModel
import com.apkfuns.logutils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.min
import kotlin.time.Duration.Companion.seconds

suspend fun CoroutineScope.retryPauseVideoAd() {
	while (true) {
		if (!isActive) return
		// Poll every 5 seconds until the network is available
		if (AppViewModel.sharedInstance.networkMonitor.value != true) {
			delay(5000L)
			continue
		}
		// Example: five failures give 15 seconds; twelve failures still give 30.
		val waitTime = min(AdUtil.pauseVideoFailCount * 3, 30).seconds
		delay(waitTime.inWholeSeconds * 1000)
		break
	}
	LogUtils.d("pauseVideoRetryTimes = ${AdUtil.pauseVideoFailCount}")
	AdUtil.loadPauseVideoNativeAd()
}
