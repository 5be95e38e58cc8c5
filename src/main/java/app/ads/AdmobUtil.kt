/*
 * Loads and shows Google Mobile Ads interstitial and rewarded ads, and wraps loaded native ads in
 * NativeAdView objects for the callbacks waiting on them. Both full-screen formats run the same
 * loop. A show call with no ad ready sets a pending flag and starts a load, and the load callback
 * shows the ad once it arrives. Dismissal or a failed show then drops the ad and preloads the next
 * one. The showing flags of each format block both formats, and activityCallbacks keeps
 * inAdActivity and skipNextShow current, which decide whether an interstitial or a rewarded ad may
 * appear.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.common.ActivityTracker
import app.config.AppConfig
import app.config.AppViewModel
import app.lifecycle.Activity2
import com.apkfuns.logutils.LogUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import to.load.tigtog.ui.FeedbackActivity
import to.load.tigtog.ui.FeedbackActivity2
import to.load.tigtog.ui.MainApplication

/**
 * Silences lint's static-field-leak check, which applies because instance is static and the object
 * holds NativeAdView objects.
 */
@SuppressLint("StaticFieldLeak")
class AdManager {

    /**
     * Dismissal and a failed show both drop the used ad and call loadInterstitial, so a new
     * interstitial starts loading after each attempt.
     */
    val interstitialCallback = object : FullScreenContentCallback() {
        override fun onAdFailedToShowFullScreenContent(error: AdError) {
            interstitialAd = null
            interstitialShowing = false
            loadInterstitial()
        }

        override fun onAdDismissedFullScreenContent() {
            interstitialAd = null
            interstitialShowing = false
            loadInterstitial()
        }

        override fun onAdShowedFullScreenContent() {
            interstitialShowing = true
        }
    }
    val rewardedCallback = object : FullScreenContentCallback() {
        override fun onAdFailedToShowFullScreenContent(error: AdError) {
            rewardedAd = null
            rewardedShowing = false
            loadRewarded()
        }

        override fun onAdDismissedFullScreenContent() {
            rewardedAd = null
            rewardedShowing = false
            loadRewarded()
        }

        override fun onAdShowedFullScreenContent() {
            rewardedShowing = true
        }
    }
    val rewardListener = OnUserEarnedRewardListener {}
    val pendingCallbacks = ArrayList<NativeAdView>()
    /**
     * Callbacks handed each full-size native view; a LinkedHashSet ignores a callback added twice
     * and keeps insertion order.
     */
    val seenActivities = LinkedHashSet<(View) -> Unit>()

    var resumed = false
    /**
     * Works as a one-shot block: set when the skip activity starts, and cleared by the next
     * showInterstitial or showRewarded call, which it also stops.
     */
    var skipNextShow = false

    var interstitialShowing = false
    var rewardedShowing = false
    var interstitialLoading = false
    var rewardedLoading = false
    var bannerLoading = false
    var nativeLoading = false

    /**
     * Names of activities during which showInterstitial does nothing, compared with the current
     * activity's class name.
     */
    val classNames = listOf(
        FeedbackActivity::class.java.name,
        FeedbackActivity2::class.java.name
    )
    var adActivityName = ""
    var skipActivityName = ""
    var lastActivityName: String? = null
    var inAdActivity = false

    var interstitialAd: InterstitialAd? = null
    var rewardedAd: RewardedAd? = null
    var nativeAdView: NativeAdView? = null
    var interstitialPending = false
    var rewardedPending = false

    var nativeLoadedCallback: ((View) -> Unit)? = null

    companion object {
        @JvmStatic
        var instance: AdManager? = null
    }


    /**
     * On success the ad gets interstitialCallback, and if a show was requested during the load,
     * showInterstitial runs at once and re-checks every condition.
     */
    fun loadInterstitial() {
        interstitialLoading = true
        InterstitialAd.load(MainApplication.getInstance(), "YOUR_INTERSTITIAL_AD_UNIT_ID", AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialLoading = false
                interstitialAd = ad
                ad.fullScreenContentCallback = interstitialCallback
                if (interstitialPending) {
                    showInterstitial(ActivityTracker.currentActivity())
                }
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                interstitialLoading = false
                interstitialAd = null
            }
        })
    }

    fun loadRewarded() {
        rewardedLoading = true
        RewardedAd.load(MainApplication.getInstance(), "YOUR_REWARDED_AD_UNIT_ID", AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                rewardedLoading = false
                rewardedAd = ad
                ad.fullScreenContentCallback = rewardedCallback
                if (rewardedPending) {
                    showRewarded(ActivityTracker.currentActivity())
                }
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                LogUtils.e("onAdFailedToLoad\ncode = ${error.code}\nmsg = ${error.message}")
                rewardedAd = null
                rewardedLoading = false
            }
        })
    }

    /**
     * Shows only when no full-screen ad is up, inAdActivity is false, no skip is armed,
     * vipStateFlag is false, loginHintLiveData is true, aShowIvAd is on and the current activity
     * is not in classNames.
     */
    fun showInterstitial(activity: Activity?) {
        if (!interstitialShowing && !rewardedShowing && !inAdActivity && !skipNextShow) {
            if (!AppViewModel.sharedInstance.vipStateFlag.value!! && AppViewModel.sharedInstance.loginHintLiveData.value == true && AppConfig.aShowIvAd

                && !classNames.contains(ActivityTracker.currentActivity()?.javaClass?.name)
            ) {
                // With an ad ready the pending request is cleared; a null activity then skips the
                // show but keeps the ad for the next call.
                interstitialAd?.also { ad ->
                    interstitialPending = false
                    if (activity != null) {
                        ad.show(activity)
                    }
                } ?: run {
                    // With no ad yet, the request is remembered and a load starts only if none is
                    // running; loadInterstitial's callback comes back here when the ad arrives.
                    interstitialPending = true
                    if (!interstitialLoading) {
                        loadInterstitial()
                    }
                }
                return
            }
        }
        // Reached only when the checks failed, so an armed skipNextShow blocks exactly one show
        // attempt.
        if (skipNextShow) {
            skipNextShow = false
        }
    }

    fun showRewarded(activity: Activity?) {
        // Same flow as showInterstitial with the activity rule reversed: a rewarded ad may show
        // only while inAdActivity is true, and aShowRvAd replaces the login-hint and classNames
        // checks.
        if (!interstitialShowing && !rewardedShowing && inAdActivity && !skipNextShow && !AppViewModel.sharedInstance.vipStateFlag.value!! && AppConfig.aShowRvAd) {
            rewardedAd?.also { ad ->
                rewardedPending = false
                if (activity != null) {
                    ad.show(activity, rewardListener)
                }
            } ?: run {
                LogUtils.i("A激励广告加载中")
                rewardedPending = true
                if (!rewardedLoading) {
                    loadRewarded()
                }
            }
            return
        }
        if (skipNextShow) {
            skipNextShow = false
        }
    }

    /**
     * Example: emissions true, true make the first only set resumed and the second show an
     * interstitial; false values are ignored.
     */
    val resumeObserver = Observer<Boolean> { t ->
        // ObserverAdapter's kind 0 (that class waits in pending/ with the feedback dialog it also serves).
        if (t) {
            if (resumed) showInterstitial(ActivityTracker.currentActivity()) else resumed = true
        }
    }

    /** A loaded native ad, kept for reuse and handed to the container waiting for it. */
    fun onNativeAdLoaded(ad: NativeAd) {
        // Each call replaces the stored nativeAdView; the view is built on the application
        // context.
        val view = NativeAdView(MainApplication.getInstance()).apply { setNativeAd(ad) }
        nativeAdView = view
        nativeLoadedCallback?.invoke(view)
    }

    /** A loaded full-size native ad, kept in pendingCallbacks; the first waiting container takes it. */
    fun onFullNativeAdLoaded(ad: NativeAd) {
        val view = NativeAdView(MainApplication.getInstance()).apply { setNativeAd(ad) }
        pendingCallbacks.add(view)
        // toList copies the set first, so a callback that adds or removes callbacks does not break
        // the loop.
        seenActivities.toList().forEach { it(view) }
    }

    val activityCallbacks = object : Activity2() {
        override fun onActivityStarted(activity: Activity) {
            activity.javaClass.name.also { name ->
                if (name == skipActivityName) {
                    skipNextShow = true
                } else {
                    inAdActivity = activity.javaClass.name == adActivityName
                    // launchWhenResumed waits until this activity is resumed, after
                    // onActivityResumed has set inAdActivity; the cast requires the ad activity to
                    // be a FragmentActivity and throws otherwise.
                    if (inAdActivity && lastActivityName == adActivityName) {
                        (activity as FragmentActivity).lifecycleScope.launchWhenResumed {
                            showRewarded(ActivityTracker.currentActivity())
                        }
                    }
                    lastActivityName = activity.javaClass.name
                }
            }
        }

        override fun onActivityResumed(activity: Activity) {
            // Recomputed on resume as well, so coming back to an activity without a new start
            // still updates the flag.
            inAdActivity = activity.javaClass.name == adActivityName
        }
    }

}
