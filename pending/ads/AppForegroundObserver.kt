/*
 * Responds to a Boolean stream. On false it destroys every ad, first reloading the rewarded ad if
 * watchAdCheckIn is set. On true, an initialized AdUtil reloads its rewarded and interstitial ads.
 * Before initialization it instead sets interstitialBlocked from refreshingLiveData and hands that
 * LiveData the network and InMobi listeners. Both true paths then start an MREC refresh coroutine
 * on the main dispatcher unless one is already running.
 */
package ads

import androidx.lifecycle.Observer
import app.config.AppConfig
import app.config.AppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 状态为 false 时销毁广告；为 true 时重新加载广告，并确保 MREC 刷新任务在运行。
 */
class AppForegroundObserver : Observer<Boolean> {
    override fun onChanged(it: Boolean) {
        if (!it) {
            if (AppConfig.watchAdCheckIn) {
                AdUtil.reloadRewardedIfNeeded()
            }
            AppConfig.watchAdCheckIn
            AdUtil.destroyAllAds()
        } else {
            if (AdUtil.initialized) {
                AdUtil.reloadRewardedIfNeeded()
                AdUtil.reloadInterstitialIfNeeded()
                // A null job also fails `isActive == true`, so the first true event starts the
                // timer, and a live job is never replaced.
                if (AdUtil.mrecJob?.isActive != true) {
                    AdUtil.mrecJob?.cancel(null)
                    AdUtil.mrecJob =
                        AdUtil.coroutineScope.launch(Dispatchers.Main) {
                            startRefreshMrecTimer()
                        }
                }
            } else {
                try {
                    val refreshing =
                        AppViewModel.sharedInstance.refreshingLiveData.d() == true
                    if (refreshing) {
                        AdUtil.interstitialBlocked = true
                    }
                    AppViewModel.sharedInstance.refreshingLiveData.f(
                        AdUtil.networkStateListener
                    )
                } catch (e: Throwable) {
                    // If reading refreshingLiveData or passing it the listener throws,
                    // interstitials stay unblocked.
                    AdUtil.interstitialBlocked = false
                }
                runCatching {
                    AppViewModel.sharedInstance.refreshingLiveData.f(
                        AdUtil.inmobiStateListener
                    )
                }
                when {
                    AdUtil.mrecJob?.isActive != true -> {
                        AdUtil.mrecJob?.cancel(null)
                        AdUtil.mrecJob =
                            AdUtil.coroutineScope.launch(Dispatchers.Main) {
                                startRefreshMrecTimer()
                            }
                    }
                }
            }
        }
    }
}
