/*
 * Waits for networkMonitor to report true, polling every 5 seconds while offline. It then sleeps
 * homeBannerFailCount times 3 seconds, capped at 30, before reloading the home banner. A cancelled
 * scope never reaches the load.
 */
package ads

import app.config.AppViewModel
import com.apkfuns.logutils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.min

suspend fun CoroutineScope.retryHomeBannerAd() {
    // 等待网络可用后，按失败次数延迟（最长 30 秒）再重新加载
    while (true) {
        if (!isActive) return
        val networkOnline = AppViewModel.sharedInstance.networkMonitor.d() == true
        if (!networkOnline) {
            delay(5000)
            continue
        }
        // For example, 4 failures wait 12 s and 10 or more wait 30 s.
        val retryAfter = min(AdUtil.homeBannerFailCount * 3, 30) * 1000L
        delay(retryAfter)
        break
    }
    LogUtils.d("homeBannerRetryTimes = ${AdUtil.homeBannerFailCount}")
    AdUtil.loadHomeBannerNativeAd(null)
}
