/*
 * Clears the manager's nativeLoading flag when a native load ends, whether it succeeded or failed;
 * failures also log the error's domain, code and message.
 */
package app.ads

import com.apkfuns.logutils.LogUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdLoadListener(val admobUtil: AdManager) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        admobUtil.nativeLoading = false
        LogUtils.e("domain: ${loadAdError.domain}, code: ${loadAdError.code}, message: ${loadAdError.message}")
    }

    override fun onAdLoaded() {
        admobUtil.nativeLoading = false
    }
}
