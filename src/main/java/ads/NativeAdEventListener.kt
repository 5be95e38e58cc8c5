/*
 * Handles AppLovin MAX native ad callbacks for the short video slot, keeping AdUtil's loading
 * flag, failure count, retry job and cached ad in step. A failure increments shortVideoFailCount
 * and starts a retry coroutine, cancelling any earlier one first. A success resets the count to
 * zero, so the next backoff starts from the shortest delay.
 */
package ads

import app.config.AnalyticsTracker
import com.apkfuns.logutils.LogUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import kotlinx.coroutines.launch

// 短视频原生广告的加载与点击回调。
class NativeAdEventListener : MaxNativeAdListener() {
    override fun onNativeAdClicked(ad: MaxAd) {
        // The ad's toString() is sent as the click detail.
        AnalyticsTracker.logClickAd("short_video", ad.toString())
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        LogUtils.e("ShortVideo onNativeAdLoadFailed $error \n${error.waterfall}")
        AdUtil.shortVideoLoading = false
        AdUtil.shortVideoJob?.cancel(null)
        AdUtil.shortVideoFailCount++
        val job = AdUtil.coroutineScope.launch {
            retryShortVideoAd()
        }
        AdUtil.shortVideoJob = job
    }

    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        LogUtils.v("ShortVideo onNativeAdLoaded")
        AdUtil.shortVideoLoading = false
        // 广告加载成功，重置失败计数器
        AdUtil.shortVideoFailCount = 0
        // 把 MaxNativeAdView 连同 MaxAd 一并包装成 NativeAdBean，
        // 回调只携带 view 给 UI 绑定用。
        if (nativeAdView != null) {
            // A null view leaves the previously cached shortVideoAd in place.
            val w = NativeAdBean(ad, nativeAdView)
            AdUtil.shortVideoAd = w
            // 广告加载完成后立即通知 UI，并累加展示次数。
            AdUtil.movieHorizontalCallback?.let { cb ->
                cb(w.view)
                // showCount rises only when a callback is registered and has been handed the view;
                // otherwise the ad stays cached unshown.
                w.showCount++
            }
        }
    }
}
