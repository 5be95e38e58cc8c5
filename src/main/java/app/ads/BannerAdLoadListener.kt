/*
 * Clears the manager's bannerLoading flag when a banner load ends, whether it succeeded or failed;
 * failures also log the error's domain, code and message.
 */
package app.ads

import com.apkfuns.logutils.LogUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class BannerAdLoadListener(val admobUtil: AdManager) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        admobUtil.bannerLoading = false
        LogUtils.e("domain: ${loadAdError.domain}, code: ${loadAdError.code}, message: ${loadAdError.message}")
    }

    override fun onAdLoaded() {
        admobUtil.bannerLoading = false
    }
}
