package app.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Observer
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * Stand-in for the A side's ad manager (the A main screen, its home page and the local player use
 * it). Ads are not rebuilt: no ad loads, so nothing is ever shown. The first commit's AdmobUtil
 * (pending/app/ads) is this manager's full form; ObserverAdapter's interstitial observer (kind 0)
 * is pointed here while AdmobUtil waits.
 */
class AdManager {
    /** The screen whose start skips one show ("" = none), and the local player's class name. */
    var pageName = ""
    var localPlayer = ""
    /** Cleared before the document picker opens, so coming back shows no ad. */
    var showAdOnResume = true
    var interstitialAd: InterstitialAd? = null
    var rewardedAd: RewardedAd? = null
    /** Native ad views kept for reuse; the A main screen destroys them when it closes. */
    val pendingCallbacks = ArrayList<NativeAdView>()

    /** Follows the app's foreground flag; an interstitial would show on a return. */
    val resumeObserver = Observer<Boolean> { }

    val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /** No ad is loaded here: the ad SDK is not rebuilt. */
    fun loadInterstitialAd() {}

    fun loadRewardedAd() {}

    /** ObserverAdapter's kind 0: the first return to the app only marks the manager resumed. */
    var resumed = false

    /** Shows the interstitial once one has loaded; none ever does. */
    fun showInterstitial(activity: Activity?) {}

    /** Shows the rewarded ad once one has loaded; none ever does. */
    fun showRewarded(activity: Activity?) {}

    companion object {
        /** The one manager, made on first need. */
        var instance: AdManager? = null
    }
}
