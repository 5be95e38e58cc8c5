/*
 * Manages every ad format the app shows through the AppLovin MAX SDK: interstitial, rewarded,
 * collapsible banner and MREC views, and several pools of native ads for the home banner, movie
 * lists, short videos and the video pause screen. initSdk starts the SDK, and its completion
 * callback launches the auto-refresh loop, which calls autoRefresh to top up each pool. Each
 * loader's listener counts failures, retries after 1 s and then every 30 s, and hands new ads
 * first to waiting callbacks. The lifecycle callbacks track which screen is in front and trigger
 * rewarded shows on the detail page. A foreground observer triggers interstitial shows. All state
 * sits in mutable fields of one object, shared by SDK callbacks, the main thread and coroutines on
 * the IO dispatcher.
 */
package ads

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.common.ActivityStack
import app.common.ToastUtil
import app.config.AnalyticsTracker
import app.config.AppConfig
import app.config.AppViewModel
import app.ui.ext.dpToPx
import app.ui.ext.setIfChanged
import com.apkfuns.logutils.LogUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.common.R
import com.inmobi.sdk.InMobiSdk
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject
import to.load.tigtog.ui.MainApplication

/**
 * Holds all ad state as process-wide singletons, so a second init call is a no-op until
 * destroyAllAds nulls the loaders and ads again.
 */
object AdUtil {

    /**
     * Heights in dp, converted with dpToPx when the banner and MREC layout params are built.
     */
    const val BANNER_HEIGHT = 50
    const val MREC_HEIGHT = 250

    /**
     * Key and unit ids must be assigned before initSdk, which passes all five unit ids to the SDK
     * settings; a blank id makes the matching init or create method return without building
     * anything.
     */
    var appKey = ""
    var homeBannerUnitId = ""
    var bannerUnitId = ""
    var interstitialUnitId = ""
    var rewardedUnitId = ""
    var mrecUnitId = ""

    // 广告 SDK 自身 Activity 所在的包名前缀
    val adNetworkPackages: List<String> = listOf(
        "com.android", "com.applovin", "com.facebook",
        "com.google", "com.inmobi", "com.ironsource", "com.mbridge", "com.unity3d", "com.bytedance"
    )

    /**
     * Retry, countdown, auto-refresh and InMobi jobs run here; launches without an explicit
     * dispatcher run on IO threads, so load and show calls from those jobs happen off the main
     * thread.
     */
    val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Compared with activity.javaClass.name in the lifecycle callbacks, so these must hold fully
     * qualified class names.
     */
    var detailActivityName = ""
    /**
     * Fully qualified names of activities on which showInterstitialAd refuses to show.
     */
    var interstitialSkipList: List<String> = emptyList()
    var mainActivityName = ""
    /**
     * Identity hash of the most recently created detail activity; when that exact instance is
     * destroyed, rewardedCompletedCallback is dropped.
     */
    var activityHashCode = 0
    /**
     * True while the detail activity is resumed or started; both show methods read it, and only
     * the rewarded path requires it.
     */
    var inDetailPage = false
    /**
     * Name of the last started activity other than the main one, used to skip rewarded shows when
     * the detail page reappears after an ad network's own activity.
     */
    var lastActivityName: String? = null
    /**
     * Wall-clock milliseconds of the last hide; 0 means never, which makes every cooldown
     * comparison pass.
     */
    var interstitialHiddenTime = 0L
    var rewardedHiddenTime = 0L
    /**
     * Chooses which hide time and which cooldown showRewardedAd applies; showInterstitialAd clears
     * it, and rewarded onAdHidden consumes it.
     */
    var lastHiddenInterstitial = false
    /**
     * One-shot gates: the first interstitial check applies the app-start quota, and the first
     * rewarded check on a fresh detail page applies the watched-video quota.
     */
    var firstInterstitialCheck = true
    var firstRewardedCheck = true
    /**
     * Set when the first rewarded check passes the quota; on the next rewarded hide it lets
     * rewardedCompletedCallback run, then resets.
     */
    var showRewardedAfterLoad = false
    /**
     * Set when the main activity starts. The next blocked rewarded or interstitial show call
     * clears it, so it suppresses at most one such call.
     */
    var returningFromDetail = false
    /**
     * Rewarded hides closer together than 1000 ms are treated as the same hide and block
     * showRewardedAd.
     */
    var lastRewardedHideTime = 0L

    /**
     * Created lazily by initInterstitialAd and initRewardedAd; the load methods call those when
     * these are null.
     */
    var interstitialAd: MaxInterstitialAd? = null
    var rewardedAd: MaxRewardedAd? = null
    /**
     * Showing flags are set in onAdDisplayed and cleared on hide or display failure, and each show
     * method refuses while either format is showing.
     */
    var interstitialLoading = false
    var interstitialShowing = false
    /**
     * One-shot flag that blocks the next showInterstitialAd call and is cleared by it.
     */
    var skipInterstitialOnce = false
    var rewardedLoading = false
    var rewardedShowing = false
    var initialized = false
    /**
     * Non-zero means a show was requested while the ad was not ready; onAdLoaded resets it to 0
     * and retries the show.
     */
    var rewardedShowRequestTime = 0L
    var interstitialShowRequestTime = 0L
    /**
     * Start time of the last load request; the reload checks restart a load only after 120 s
     * without a ready ad.
     */
    var rewardedLoadStartTime = 0L
    var interstitialLoadStartTime = 0L

    /**
     * Set by initSdk; every init and create method returns early while it is null.
     */
    var appLovinSdk: AppLovinSdk? = null
    /**
     * pauseVideoAd is the fresh pause ad. Once it has been shown and detached, autoRefresh moves
     * it to shownPauseVideoAd and loads a replacement.
     */
    var pauseVideoAd: NativeAdBean? = null
    var shownPauseVideoAd: NativeAdBean? = null
    var pauseVideoLoader: MaxNativeAdLoader? = null
    var homeBannerLoader: MaxNativeAdLoader? = null
    var movieVerticalLoader: MaxNativeAdLoader? = null
    var movieHorizontalLoader: MaxNativeAdLoader? = null
    var shortVideoLoader: MaxNativeAdLoader? = null

    /**
     * Consecutive failures per format. Non-zero stops autoRefresh from starting that format and
     * picks the retry delay; a successful load resets it to 0.
     */
    var rewardedFailCount = 0
    var interstitialFailCount = 0
    var homeBannerFailCount = 0
    var pauseVideoFailCount = 0
    var movieVerticalFailCount = 0
    var movieHorizontalFailCount = 0
    var shortVideoFailCount = 0
    /**
     * Counts InMobi initialization polls; each poll waits 3 s longer than the one before.
     */
    var inmobiRetryCount: Int = 0

    /**
     * Each job field holds at most one running job of its kind; a new launch cancels the previous
     * job first.
     */
    var autoRefreshJob: Job? = null
    var rewardedJob: Job? = null
    var interstitialJob: Job? = null
    var pauseVideoJob: Job? = null
    var homeBannerJob: Job? = null
    var movieVerticalJob: Job? = null
    var movieHorizontalJob: Job? = null
    var shortVideoJob: Job? = null
    var bannerJob: Job? = null
    var inmobiJob: Job? = null
    var mrecJob: Job? = null
    var countDownJob: Job? = null
    /** The ad-key fetch (getAdKey) started by the main screen when no SDK key is built in. */
    var initJob: Job? = null

    /**
     * Set when a native load is requested and cleared by the listener on either outcome, so
     * autoRefresh does not stack loads.
     */
    var pauseVideoLoading = false
    var movieVerticalLoading = false
    var movieHorizontalLoading = false
    var shortVideoLoading = false
    /**
     * Number of ads still wanted by a load chain. Each loaded ad decrements it, and the listener
     * starts another load while it stays above 0.
     */
    var homeBannerPendingCount = 0
    var movieVerticalPendingCount = 0
    var movieHorizontalPendingCount = 0

    /**
     * Single MREC view, replaced each time createMrecBannerAd runs.
     */
    @SuppressLint("StaticFieldLeak")
    var mrecAd: MaxAdView? = null

    /**
     * Cached short-video ad handed out by getOrLoadShortVideoNativeAd; while it is null,
     * autoRefresh asks for a load.
     */
    var shortVideoAd: NativeAdBean? = null

    /**
     * Pools of loaded ads. Native ads stay in their pool after being handed out, and showCount
     * records how often each was given to a view.
     */
    val bannerAds = ArrayList<MaxAdView>()
    val movieVerticalAds = ArrayList<NativeAdBean>()
    val movieHorizontalAds = ArrayList<NativeAdBean>()
    val homeBannerAds = ArrayList<NativeAdBean>()
    /**
     * LinkedHashSet keeps insertion order, so the oldest waiting callback gets the next loaded ad,
     * and adding the same lambda twice keeps one entry.
     */
    val shortVideoCallbacks = LinkedHashSet<NativeAdBean>()
    val movieVerticalCallbacks = LinkedHashSet<(MaxNativeAdView) -> Unit>()
    val movieHorizontalCallbacks = LinkedHashSet<(MaxNativeAdView) -> Unit>()
    val homeBannerCallbacks = LinkedHashSet<(MaxNativeAdView) -> Unit>()

    /**
     * Receives the next short-video ad; only one caller can wait at a time, and a later caller
     * replaces the earlier one.
     */
    var movieHorizontalCallback: ((MaxNativeAdView) -> Unit)? = null
    /**
     * Rewarded countdown seconds for the UI: -1 when idle, then 10 down to 0 during the last 11
     * seconds before a show.
     */
    val countDownFlow = MutableLiveData(-1)
    /**
     * Invoked with each newly loaded pause-video view.
     */
    var pauseVideoCallback: ((MaxNativeAdView) -> Unit)? = null
    /**
     * Run after a rewarded hide when showRewardedAfterLoad and
     * AppConfig.shouldShowVipDialogAfterHideAd are both true.
     */
    var rewardedCompletedCallback: (() -> Unit)? = null
    /**
     * External listener mirrored by the rewarded callbacks. While it is set, onAdLoaded does not
     * auto-show a pending request.
     */
    var rewardedListener: RewardedAdCallback? = null

    /**
     * Observes refreshingLiveData from initSdk until destroyAllAds removes it.
     */
    val bannerStateObserver = BannerStateObserver()

    /**
     * Shared by every banner created in createBannerAd; only clicks are reported, and all other
     * events are ignored.
     */
    val bannerListener = object : MaxAdViewAdListener {
        override fun onAdExpanded(ad: MaxAd) {

        }

        override fun onAdCollapsed(ad: MaxAd) {

        }

        override fun onAdLoaded(ad: MaxAd) {

        }

        override fun onAdDisplayed(ad: MaxAd) {

        }

        override fun onAdHidden(ad: MaxAd) {

        }

        override fun onAdClicked(ad: MaxAd) {
            AnalyticsTracker.logClickAd("banner", ad.toString())
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

        }
    }

    /**
     * Registered in initInterstitialAd. Each time refreshingLiveData turns true, an interstitial
     * show is attempted on the main thread and gated by showInterstitialAd.
     */
    val interstitialForegroundObserver = Observer<Boolean> { foreground ->
        if (foreground == true) {
            coroutineScope.launch(Dispatchers.Main) { showInterstitialAd() }
        }
    }

    /**
     * Registered in initRewardedAd and removed in destroyAllAds.
     */
    val vipObserver = VipStatsObserver()

    /**
     * Registered elsewhere on the Application. Tracks the detail page, suppresses shows right
     * after returning to the main screen and triggers rewarded shows when the detail page starts.
     */
    val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            // A fresh creation re-arms the first-check quota in showRewardedAd; a restore from
            // saved state keeps the earlier decision.
            if (activity.javaClass.name == detailActivityName) {
                activityHashCode = System.identityHashCode(activity)
                if (bundle == null) {
                    // Activity is created fresh (not restored from a saved instance state)
                    LogUtils.i("activityLifecycle firstInDetail = true")
                    firstRewardedCheck = true
                }
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Matches by identity, not class, so destroying an older detail instance does not
            // clear the callback of the current one.
            if (System.identityHashCode(activity) == activityHashCode) {
                rewardedCompletedCallback = null
            }
        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {
            // Updated on resume as well as on start, so returning from another activity or dialog
            // restores the flag.
            inDetailPage = activity.javaClass.name == detailActivityName
        }

        // The main activity only sets returningFromDetail and does not update lastActivityName.
        // Every other activity updates inDetailPage and becomes the new lastActivityName after the
        // check below.
        override fun onActivityStarted(activity: Activity) {
            val className: String = activity.javaClass.name
            if (className == mainActivityName) {
                returningFromDetail = true
            } else {
                inDetailPage = activity.javaClass.name == detailActivityName
                if (inDetailPage) {
                    // 投放广告时，会有多个 Activity 打开又关闭的情况
                    var ignore = false
                    val lastName = lastActivityName
                    // When the detail page starts right after an ad network activity (a name
                    // beginning with com.applovin, com.google and so on), it is taken to be the
                    // return from an ad, and no show is triggered.
                    if (lastName != null && lastName.isNotBlank()) {
                        try {
                            for (n in adNetworkPackages) {
                                if (lastActivityName!!.startsWith(n)) {
                                    ignore = true
                                    break
                                }
                            }
                        } catch (e: Exception) {
                            LogUtils.w(e)
                        }
                    }
                    // launchWhenStarted runs showRewardedAd only while this activity is at least
                    // started, and the coroutine is tied to the activity's lifecycle.
                    if (!ignore) {
                        (activity as FragmentActivity).lifecycleScope.launchWhenStarted { showRewardedAd() }
                    }
                }
                // Recorded after the check, so the check above compares against the activity that
                // started before this one.
                lastActivityName = activity.javaClass.name
            }
        }

        override fun onActivityStopped(activity: Activity) {
            // Leaving the detail page cancels a pending rewarded countdown and resets the UI
            // counter to -1.
            if (activity.javaClass.name == detailActivityName) {
                LogUtils.i("stopShowAdCountDown")
                countDownJob?.cancel()
                countDownJob = null
                countDownFlow.setIfChanged(-1)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

        }
    }

    /**
     * 初始化SDK
     */
    fun initSdk() {
        // Settings must be complete before getInstance, which binds them to the SDK instance for
        // this key.
        val settings = AppLovinSdkSettings(MainApplication.getInstance())
        settings.setVerboseLogging(false)
        settings.initializationAdUnitIds = listOf(
            homeBannerUnitId, bannerUnitId, interstitialUnitId, rewardedUnitId, mrecUnitId
        )
        settings.isMuted = true
        // Identifies the user to the SDK by user id when one exists (non-zero), otherwise by
        // AppConfig.deviceId.
        val appLovinSdk = AppLovinSdk.getInstance(appKey, settings, MainApplication.getInstance())
        val userId = AppViewModel.sharedInstance.userBeanState.value.userId
        appLovinSdk.userIdentifier = if (userId != 0) userId.toString() else AppConfig.deviceId
        appLovinSdk.mediationProvider = "max"
        // Runs once the SDK finishes initializing. The flag is set and the ad-fetching loop starts
        // on the main thread, replacing any loop already running.
        appLovinSdk.initializeSdk { configuration ->
            // Start loading ads here...
            AppViewModel.sharedInstance.loadHideAdFlag()
            initialized = true
            autoRefreshJob?.cancel()
            autoRefreshJob = coroutineScope.launch(Dispatchers.Main) { startAutoRefresh() }
        }

        // Stored after initializeSdk is called, so init methods running before this line see null
        // and return early.
        this.appLovinSdk = appLovinSdk
        // Prebuilt banners refresh only while the app is in the foreground.
        AppViewModel.sharedInstance.refreshingLiveData.observeForever(bannerStateObserver)
    }

    /**
     * 依次补充各类广告
     */
    suspend fun autoRefresh() {
        // Tops up one format at a time in a fixed order, pausing 500 ms after each started load.
        // Any format with failures or a pending chain is skipped until its own retry clears the
        // count.
        try {
            if (reloadInterstitialIfNeeded()) {
                LogUtils.d("autoRefresh loadInterstitialAd")
                delay(500L)
            }
            if (reloadRewardedIfNeeded()) {
                LogUtils.d("autoRefresh loadRewardedAd")
                delay(500L)
            }
            // Example: with 6 vertical ads all attached to views, the inner check passes because
            // none is free, so one more is loaded; with 6 ads and one detached, the pool is left
            // alone. 12 is the hard cap.
            if (movieVerticalAds.size < 12 && movieVerticalFailCount == 0 && movieVerticalPendingCount == 0 && !movieVerticalLoading) {
                // 已有足够广告且仍有未展示的广告时不再加载
                if (movieVerticalAds.size < 4 || movieVerticalAds.none { it.view.parent == null }) {
                    if (AppConfig.showVideoListAd) {
                        LogUtils.d("autoRefresh movieVertical")
                        movieVerticalPendingCount = 1
                        loadMovieVerticalNativeAd(null)
                        delay(500L)
                    }
                }
            }
            // Same rule for horizontal list ads, with a cap of 7 and an unconditional top-up below
            // 3.
            if (movieHorizontalAds.size < 7 && movieHorizontalFailCount == 0 && movieHorizontalPendingCount == 0 && !movieHorizontalLoading) {
                if (movieHorizontalAds.size < 3 || movieHorizontalAds.none { it.view.parent == null }) {
                    if (AppConfig.showVideoListAd) {
                        LogUtils.d("autoRefresh movieHorizontal")
                        movieHorizontalPendingCount = 1
                        loadMovieHorizontalNativeAd(null)
                        delay(500L)
                    }
                }
            }
            if (shortVideoAd == null && AppConfig.showShortVideoAd) {
                LogUtils.d("autoRefresh shortVideo")
                getOrLoadShortVideoNativeAd(null)
                delay(500L)
            }
            // Keeps up to three banner views preloaded; each call adds one, so reaching three
            // takes three passes.
            if (bannerAds.size < 3) {
                LogUtils.d("autoRefresh createBannerAd")
                createBannerAd()
                delay(500L)
            }
            if (mrecAd == null) {
                LogUtils.d("autoRefresh createMrecBannerAd")
                createMrecBannerAd()
                delay(500L)
            }
            // Rotates the pause ad: once the current one has been shown at least once, is not
            // attached and no older shown ad is held, it moves to shownPauseVideoAd and a fresh
            // one is loaded.
            if (!pauseVideoLoading && pauseVideoFailCount == 0 && AppConfig.showPauseVideoAd) {
                val ad = pauseVideoAd
                if (ad != null && shownPauseVideoAd == null && ad.view.parent == null) {
                    val count = ad.showCount
                    if (count >= 1) {
                        LogUtils.d("pauseVideoAd show count = $count")
                        shownPauseVideoAd = ad
                        pauseVideoAd = null
                    }
                }
                if (pauseVideoAd == null && AppConfig.showPauseVideoAd) {
                    LogUtils.d("autoRefresh pauseVideo")
                    loadPauseVideoNativeAd()
                    delay(500L)
                }
            }
        } catch (t: Throwable) {
            // Cancellation must propagate so that cancelling autoRefreshJob stops the loop; every
            // other error is only logged, and the next pass tries again.
            if (t is CancellationException) {
                throw t
            }
            LogUtils.e(t)
        }
    }

    /**
     * 初始化插屏广告
     */
    fun initInterstitialAd() {
        // Runs once per ad instance; the listener and the foreground observer are attached only
        // when the ad is first created.
        if (interstitialAd != null) {
            return
        }
        val appLovinSdk = appLovinSdk ?: return
        val unitId = interstitialUnitId.takeIf { it.isNotBlank() } ?: return
        // Bound to whatever activity is on top at creation time; getting a null there is left to
        // the SDK constructor.
        val interstitialAd = MaxInterstitialAd(
            unitId, appLovinSdk, ActivityStack.topActivity()
        )
        this.interstitialAd = interstitialAd
        interstitialAd.setListener(object : MaxAdListener {
            override fun onAdClicked(ad: MaxAd) {
                LogUtils.v("InterstitialAd onAdClicked")
                AnalyticsTracker.logClickAd("interstitial", ad.toString())
            }

            // A failed display clears the showing flag and preloads the next ad, so later show
            // attempts are not blocked.
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                LogUtils.e("InterstitialAd onAdDisplayFailed\ncode = ${error.code}\nmsg = ${error.message}")
                interstitialShowing = false
                loadInterstitialAd()
                AnalyticsTracker.logShowAd("interstitial", "fail", ad.toString())
            }

            override fun onAdDisplayed(ad: MaxAd) {
                LogUtils.v("InterstitialAd onAdDisplayed")
                ToastUtil.showTypedToast(
                    1,
                    AppViewModel.sharedInstance.userInfoState.value.ad_toast_show_interstitial
                )
                interstitialShowing = true
                AnalyticsTracker.logShowAd("interstitial", "success", ad.toString())
            }

            // The hide time starts the foreground cooldown, and a reload starts at once so the
            // next show finds an ad ready.
            override fun onAdHidden(ad: MaxAd) {
                LogUtils.v("InterstitialAd onAdHidden")
                interstitialShowing = false
                // showInterstitialAd checks this time against inForegroundAdCd seconds.
                interstitialHiddenTime = System.currentTimeMillis()
                loadInterstitialAd()
            }

            // Backoff: the first failure retries after 1 s, and the second and later ones after 30
            // s each. The previous retry job is cancelled so that only one retry is scheduled.
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                LogUtils.e("InterstitialAd onAdLoadFailed\ncode = ${error.code}\nmsg = ${error.message}")
                interstitialLoading = false
                interstitialJob?.cancel()
                interstitialFailCount++
                interstitialJob = coroutineScope.launch {
                    // 失败次数越多，重试间隔越长
                    delay((if (interstitialFailCount >= 2) 30 else interstitialFailCount) * 1000L)
                    loadInterstitialAd()
                }
            }

            // A success clears the failure count. If a show was requested while loading, it
            // happens now, still subject to all gates in showInterstitialAd.
            override fun onAdLoaded(ad: MaxAd) {
                LogUtils.v("InterstitialAd onAdLoaded $interstitialShowRequestTime")
                interstitialLoading = false
                interstitialFailCount = 0
                if (interstitialShowRequestTime > 0) {
                    interstitialShowRequestTime = 0
                    showInterstitialAd()
                }
            }
        })

        // observeForever needs no lifecycle owner, so the observer stays until destroyAllAds
        // removes it.
        try {
            AppViewModel.sharedInstance.refreshingLiveData.observeForever(interstitialForegroundObserver)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    /**
     * 初始化激励广告
     */
    fun initRewardedAd() {
        // getInstance is keyed by unit id, so repeated calls for the same id return the SDK's
        // shared rewarded instance.
        if (rewardedAd != null) {
            return
        }
        val appLovinSdk = appLovinSdk ?: return
        val unitId = rewardedUnitId.takeIf { it.isNotBlank() } ?: return
        rewardedAd = MaxRewardedAd.getInstance(
            unitId, appLovinSdk, ActivityStack.topActivity()
        )
        // Each callback first forwards to rewardedListener when one is set, then updates the local
        // state.
        rewardedAd?.setListener(object : RewardedAdCallback {
            override fun onRewardedAdReady(ad: MaxAd, rewardedAd: MaxRewardedAd?) {

            }

            override fun onAdClicked(ad: MaxAd) {
                AnalyticsTracker.logClickAd("rewarded", ad.toString())
                rewardedListener?.onAdClicked(ad)
            }

            // On display failure the next ad is loaded, and the countdown restarts so another show
            // is attempted later.
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                LogUtils.e("RewardedAd onAdDisplayFailed\ncode = ${error.code}\nmsg = ${error.message}")
                rewardedListener?.onAdDisplayFailed(ad, error)
                rewardedShowing = false
                loadRewardedAd()
                startRewardedAdCountDown()
                AnalyticsTracker.logShowAd("rewarded", "fail", ad.toString())
            }

            override fun onAdDisplayed(ad: MaxAd) {
                LogUtils.v("RewardedAd onAdDisplayed")
                rewardedListener?.onAdDisplayed(ad)
                ToastUtil.showTypedToast(
                    1,
                    AppViewModel.sharedInstance.userInfoState.value.ad_toast_show_rewarded
                )
                rewardedShowing = true
                AnalyticsTracker.logShowAd("rewarded", "success", ad.toString())
            }

            // The hide is charged to the interstitial cooldown when lastHiddenInterstitial was
            // set, otherwise to the detail-page cooldown. The next countdown then starts, and
            // showRewardedAd compares against these times.
            override fun onAdHidden(ad: MaxAd) {
                LogUtils.v("RewardedAd onAdHidden")
                rewardedListener?.onAdHidden(ad)
                rewardedShowing = false
                val now = System.currentTimeMillis()
                if (lastHiddenInterstitial) {
                    interstitialHiddenTime = now
                    lastHiddenInterstitial = false
                } else {
                    rewardedHiddenTime = now
                }
                lastRewardedHideTime = now
                loadRewardedAd()
                startRewardedAdCountDown()
                if (showRewardedAfterLoad) {
                    showRewardedAfterLoad = false
                    if (AppConfig.shouldShowVipDialogAfterHideAd) {
                        rewardedCompletedCallback?.invoke()
                    }
                }

                AnalyticsTracker.logEvent(
                    "rewarded_completed", hashMapOf<String, Any?>("ad_info" to ad.toString()), null
                )
            }

            // Same backoff as the interstitial: 1 s after the first failure, 30 s after each later
            // one.
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                LogUtils.e("RewardedAd onAdLoadFailed\ncode = ${error.code}\nmsg = ${error.message}")
                rewardedListener?.onAdLoadFailed(adUnitId, error)
                rewardedLoading = false
                rewardedJob?.cancel()
                rewardedFailCount++
                rewardedJob = coroutineScope.launch {
                    // 失败次数越多，重试间隔越长
                    delay((if (rewardedFailCount >= 2) 30 else rewardedFailCount) * 1000L)
                    loadRewardedAd()
                }
            }

            // With a pending request and no external listener, the ad is shown now; with a
            // listener present, that listener decides through onRewardedAdReady.
            override fun onAdLoaded(ad: MaxAd) {
                LogUtils.v("RewardedAd onAdLoaded $rewardedShowRequestTime")
                rewardedListener?.onRewardedAdReady(ad, rewardedAd)
                rewardedLoading = false
                rewardedFailCount = 0
                if (rewardedShowRequestTime > 0) {
                    rewardedShowRequestTime = 0
                    if (rewardedListener == null) {
                        showRewardedAd()
                    }
                }
            }

            fun onRewardedVideoCompleted(ad: MaxAd) {

            }

            fun onRewardedVideoStarted(ad: MaxAd) {

            }

            // Reward handling is left entirely to rewardedListener; nothing is recorded here.
            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                LogUtils.v("onUserRewarded")
                rewardedListener?.onUserRewarded(ad, reward)
            }
        })

        // Registered once per rewarded instance, alongside the listener above.
        try {
            AppViewModel.sharedInstance.refreshingLiveData.observeForever(vipObserver)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    /**
     * Builds the home-banner loader once. Its listener feeds homeBannerAds and serves waiting
     * callbacks; the home banner has no loading flag, and the pending count drives the chain.
     */
    fun initHomeBannerNativeAd() {
        if (homeBannerLoader != null) {
            return
        }
        val sdk = appLovinSdk ?: return
        val unitId = homeBannerUnitId.takeIf { it.isNotBlank() } ?: return
        val loader = MaxNativeAdLoader(unitId, sdk, MainApplication.getInstance())
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdClicked(ad: MaxAd) {
                AnalyticsTracker.logClickAd("home_banner", ad.toString())
            }

            // Retries after 1 s and then every 30 s. The pending count is left unchanged, so the
            // retry continues the same chain.
            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                val waterfall = error.waterfall
                LogUtils.e("HomeBannerAd onNativeAdLoadFailed $error \n$waterfall")
                homeBannerJob?.cancel()
                homeBannerFailCount++
                homeBannerJob = coroutineScope.launch {
                    // 失败次数越多，重试间隔越长
                    delay((if (homeBannerFailCount >= 2) 30 else homeBannerFailCount) * 1000L)
                    loadHomeBannerNativeAd(null)
                }
            }

            // Each view with content lowers the pending count by one, is pooled, and goes to the
            // oldest waiter, which counts as a show. Example: with pending 3, three loads run one
            // after another before the chain stops.
            override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
                LogUtils.v("HomeBanner onNativeAdLoaded")
                homeBannerFailCount = 0
                if (view != null) {
                    if (homeBannerPendingCount > 0) {
                        homeBannerPendingCount--
                    }
                    val nativeAd = NativeAdBean(ad, view)
                    homeBannerAds.add(nativeAd)
                    // 优先交给等待中的回调
                    val iterator = homeBannerCallbacks.iterator()
                    if (iterator.hasNext()) {
                        iterator.next().invoke(nativeAd.view)
                        iterator.remove()
                        nativeAd.showCount++
                    }
                }
                // A callback without a view does not lower the count, so the chain asks again.
                if (homeBannerPendingCount > 0) {
                    loadHomeBannerNativeAd(null)
                }
            }
        })
        homeBannerLoader = loader
    }

    /**
     * Same pooling and chain logic as the home banner, for the horizontal list ads, plus a loading
     * flag that autoRefresh checks.
     */
    fun initMovieHorizontalNativeAd() {
        if (movieHorizontalLoader != null) {
            return
        }
        val sdk = appLovinSdk ?: return
        val unitId = homeBannerUnitId.takeIf { it.isNotBlank() } ?: return
        val loader = MaxNativeAdLoader(unitId, sdk, MainApplication.getInstance())
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdClicked(ad: MaxAd) {
                AnalyticsTracker.logClickAd("movie_horizontal", ad.toString())
            }

            // Clearing the loading flag here lets the scheduled retry and autoRefresh start a new
            // load.
            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                val waterfall = error.waterfall
                LogUtils.e("MovieHorizontal onNativeAdLoadFailed $error \n$waterfall")
                movieHorizontalLoading = false
                movieHorizontalJob?.cancel()
                movieHorizontalFailCount++
                movieHorizontalJob = coroutineScope.launch {
                    // 失败次数越多，重试间隔越长
                    delay((if (movieHorizontalFailCount >= 2) 30 else movieHorizontalFailCount) * 1000L)
                    loadMovieHorizontalNativeAd(null)
                }
            }

            override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
                LogUtils.v("MovieHorizontal onNativeAdLoaded")
                movieHorizontalLoading = false
                movieHorizontalFailCount = 0
                if (view != null) {
                    if (movieHorizontalPendingCount > 0) {
                        movieHorizontalPendingCount--
                    }
                    val nativeAd = NativeAdBean(ad, view)
                    movieHorizontalAds.add(nativeAd)
                    // 优先交给等待中的回调
                    val iterator = movieHorizontalCallbacks.iterator()
                    if (iterator.hasNext()) {
                        iterator.next().invoke(nativeAd.view)
                        iterator.remove()
                        nativeAd.showCount++
                    }
                }
                if (movieHorizontalPendingCount > 0) {
                    loadMovieHorizontalNativeAd(null)
                }
            }
        })
        movieHorizontalLoader = loader
    }

    /**
     * Vertical list counterpart of the horizontal loader. It feeds movieVerticalAds and
     * movieVerticalCallbacks and keeps the same pending and loading bookkeeping.
     */
    fun initMovieVerticalNativeAd() {
        if (movieVerticalLoader != null) {
            return
        }
        val sdk = appLovinSdk ?: return
        val unitId = homeBannerUnitId.takeIf { it.isNotBlank() } ?: return
        val loader = MaxNativeAdLoader(unitId, sdk, MainApplication.getInstance())
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdClicked(ad: MaxAd) {
                AnalyticsTracker.logClickAd("movie_vertical", ad.toString())
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                val waterfall = error.waterfall
                LogUtils.e("MovieVertical onNativeAdLoadFailed $error \n$waterfall")
                movieVerticalLoading = false
                movieVerticalJob?.cancel()
                movieVerticalFailCount++
                movieVerticalJob = coroutineScope.launch {
                    // 失败次数越多，重试间隔越长
                    delay((if (movieVerticalFailCount >= 2) 30 else movieVerticalFailCount) * 1000L)
                    loadMovieVerticalNativeAd(null)
                }
            }

            override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
                LogUtils.v("MovieVertical onNativeAdLoaded")
                movieVerticalLoading = false
                movieVerticalFailCount = 0
                if (view != null) {
                    if (movieVerticalPendingCount > 0) {
                        movieVerticalPendingCount--
                    }
                    val nativeAd = NativeAdBean(ad, view)
                    movieVerticalAds.add(nativeAd)
                    // 优先交给等待中的回调
                    val iterator = movieVerticalCallbacks.iterator()
                    if (iterator.hasNext()) {
                        iterator.next().invoke(nativeAd.view)
                        iterator.remove()
                        nativeAd.showCount++
                    }
                }
                if (movieVerticalPendingCount > 0) {
                    loadMovieVerticalNativeAd(null)
                }
            }
        })
        movieVerticalLoader = loader
    }

    /**
     * Pause-video loader. It keeps no pool and no waiter queue: each loaded ad replaces
     * pauseVideoAd and is passed to pauseVideoCallback.
     */
    fun initPauseVideoNativeAd() {
        if (pauseVideoLoader != null) {
            return
        }
        val sdk = appLovinSdk ?: return
        val unitId = homeBannerUnitId.takeIf { it.isNotBlank() } ?: return
        val loader = MaxNativeAdLoader(unitId, sdk, MainApplication.getInstance())
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdClicked(ad: MaxAd) {
                AnalyticsTracker.logClickAd("pause_video", ad.toString())
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                val waterfall = error.waterfall
                LogUtils.e("PauseVideoAd onNativeAdLoadFailed $error \n$waterfall")
                pauseVideoLoading = false
                pauseVideoJob?.cancel()
                pauseVideoFailCount++
                pauseVideoJob = coroutineScope.launch {
                    // 失败次数越多，重试间隔越长
                    delay((if (pauseVideoFailCount >= 2) 30 else pauseVideoFailCount) * 1000L)
                    loadPauseVideoNativeAd()
                }
            }

            // The previous pauseVideoAd reference is overwritten without being destroyed here;
            // autoRefresh only requests a load when pauseVideoAd is null.
            override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
                pauseVideoLoading = false
                pauseVideoFailCount = 0
                if (view != null) {
                    pauseVideoAd = NativeAdBean(ad, view)
                    pauseVideoCallback?.invoke(view)
                }
            }
        })
        pauseVideoLoader = loader
    }

    /**
     * Observers are removed and jobs cancelled first, so no callback or retry starts new work
     * while ads are released. Then views are detached and destroyed, and all flags and counters
     * are reset so that init methods build everything again.
     */
    fun destroyAllAds() {
        AppViewModel.sharedInstance.refreshingLiveData.removeObserver(interstitialForegroundObserver)
        AppViewModel.sharedInstance.refreshingLiveData.removeObserver(vipObserver)
        AppViewModel.sharedInstance.refreshingLiveData.removeObserver(bannerStateObserver)
        autoRefreshJob?.cancel()
        rewardedJob?.cancel()
        interstitialJob?.cancel()
        pauseVideoJob?.cancel()
        homeBannerJob?.cancel()
        movieVerticalJob?.cancel()
        movieHorizontalJob?.cancel()
        bannerJob?.cancel()
        mrecJob?.cancel()
        countDownJob?.cancel()
        inmobiJob?.cancel()
        autoRefreshJob = null
        rewardedJob = null
        interstitialJob = null
        pauseVideoJob = null
        homeBannerJob = null
        movieVerticalJob = null
        movieHorizontalJob = null
        bannerJob = null
        mrecJob = null
        countDownJob = null
        // Destroy is called before the field is nulled; the next load call creates a new instance
        // through the init methods.
        interstitialAd?.destroy()
        interstitialAd = null
        rewardedAd?.destroy()
        rewardedAd = null
        // Each banner is detached from its parent first, so no layout keeps a destroyed view.
        bannerAds.forEach { ad ->
            (ad.parent as? ViewGroup)?.removeView(ad)
            ad.destroy()
        }
        bannerAds.clear()
        mrecAd?.apply {
            (parent as? ViewGroup)?.removeView(this)
            destroy()
        }
        mrecAd = null
        // Individual native ads are released through their loader before the loader itself is
        // destroyed.
        pauseVideoAd?.let {
            (it.view.parent as? ViewGroup)?.removeView(it.view)
            pauseVideoLoader?.destroy(it.adInfo)
        }
        pauseVideoAd = null
        shownPauseVideoAd?.let {
            (it.view.parent as? ViewGroup)?.removeView(it.view)
            pauseVideoLoader?.destroy(it.adInfo)
        }
        shownPauseVideoAd = null
        pauseVideoLoader?.destroy()
        pauseVideoLoader = null
        homeBannerAds.forEach {
            (it.view.parent as? ViewGroup)?.removeView(it.view)
            homeBannerLoader?.destroy(it.adInfo)
        }
        homeBannerAds.clear()
        homeBannerLoader?.destroy()
        homeBannerLoader = null
        movieVerticalAds.forEach {
            (it.view.parent as? ViewGroup)?.removeView(it.view)
            movieVerticalLoader?.destroy(it.adInfo)
        }
        movieVerticalAds.clear()
        movieVerticalLoader?.destroy()
        movieVerticalLoader = null
        movieHorizontalAds.forEach {
            (it.view.parent as? ViewGroup)?.removeView(it.view)
            movieHorizontalLoader?.destroy(it.adInfo)
        }
        movieHorizontalAds.clear()
        movieHorizontalLoader?.destroy()
        movieHorizontalLoader = null
        movieVerticalCallbacks.clear()
        movieHorizontalCallbacks.clear()
        homeBannerCallbacks.clear()
        pauseVideoCallback = null
        rewardedCompletedCallback = null
        rewardedListener = null

        pauseVideoLoading = false
        movieVerticalLoading = false
        movieHorizontalLoading = false
        homeBannerPendingCount = 0
        movieVerticalPendingCount = 0
        movieHorizontalPendingCount = 0
        rewardedFailCount = 0
        interstitialFailCount = 0
        homeBannerFailCount = 0
        pauseVideoFailCount = 0
        movieVerticalFailCount = 0
        movieHorizontalFailCount = 0
        interstitialLoading = false
        rewardedLoading = false
        rewardedShowing = false
        interstitialShowing = false
        rewardedShowRequestTime = 0
        interstitialShowRequestTime = 0
        rewardedLoadStartTime = 0
        interstitialLoadStartTime = 0
        // With initialized false and the loaders null, later load calls rebuild loaders only once
        // appLovinSdk is still set.
        initialized = false
    }

    /**
     * Detaches the ad's view and releases its ad through the vertical list loader, whichever pool
     * the bean came from.
     */
    fun destroyNativeAd(nativeAd: NativeAdBean) {
        LogUtils.d("destroyNativeAd $nativeAd")
        (nativeAd.view.parent as? ViewGroup)?.removeView(nativeAd.view)
        movieVerticalLoader?.destroy(nativeAd.adInfo)
    }

    /**
     * The home banner's native ad for slot [index] (a NativeAdContainer's index): the pooled ad at
     * that position is handed over at once and counted as a show; otherwise the callback waits in
     * homeBannerCallbacks for the next loaded ad, and a load starts unless a chain is running.
     * Does nothing while ads are disabled.
     */
    fun getOrLoadHomeBannerNativeAd(index: Int, callback: (MaxNativeAdView) -> Unit) {
        // Both branches run only for users with ads enabled; VIP users get no callback at all.
        if (!AppViewModel.sharedInstance.nonVipFlag.value) return
        // The pool index is the slot index, so an index beyond the pool size makes the caller wait
        // instead.
        val nativeAd = homeBannerAds.getOrNull(index)
        if (nativeAd != null) {
            nativeAd.showCount++
            callback(nativeAd.view)
            return
        }
        homeBannerCallbacks.add(callback)
        // Only the first waiter starts a load. Example: the first waiter raises the count from 0
        // to 1 and loads; a second raises it to 2 without loading, and the chain in
        // onNativeAdLoaded fetches its ad.
        homeBannerPendingCount++
        if (homeBannerPendingCount == 1) {
            loadHomeBannerNativeAd(null)
        }
    }

    /** The horizontal list ad pool, waiting callbacks and chain count under the names the list
     *  ad container (HorizontalNativeAdContainer) uses. */
    val movieHorizontalViews: ArrayList<NativeAdBean> get() = movieHorizontalAds
    val movieHorizontalWaiters: LinkedHashSet<(MaxNativeAdView) -> Unit> get() = movieHorizontalCallbacks
    /**
     * Read and written by the container so that it can join or extend the load chain.
     */
    var movieHorizontalPending: Int
        get() = movieHorizontalPendingCount
        set(value) { movieHorizontalPendingCount = value }

    /** loadMovieHorizontalNativeAd under the name the list ad container calls. */
    fun loadMovieHorizontalNative(onStart: (() -> Unit)?) = loadMovieHorizontalNativeAd(onStart)

    /** The vertical list ad pool, waiting callbacks and chain count under the names the list
     *  ad container (VerticalNativeAdContainer) uses. */
    val movieVerticalViews: ArrayList<NativeAdBean> get() = movieVerticalAds
    val movieVerticalWaiters: LinkedHashSet<(MaxNativeAdView) -> Unit> get() = movieVerticalCallbacks
    var movieVerticalPending: Int
        get() = movieVerticalPendingCount
        set(value) { movieVerticalPendingCount = value }

    /** loadMovieVerticalNativeAd under the name the list ad container calls. */
    fun loadMovieVerticalNative(onStart: (() -> Unit)?) = loadMovieVerticalNativeAd(onStart)

    /** The home banner pool and the retired native ads (shortVideoCallbacks: shown enough, destroyed
     *  once detached) under the names startAutoRefresh uses. */
    val homeBannerViews: ArrayList<NativeAdBean> get() = homeBannerAds
    /**
     * Same list as shortVideoCallbacks, under the other name.
     */
    val shortVideoWaiters: LinkedHashSet<NativeAdBean> get() = shortVideoCallbacks

    /** A container leaving the window stops waiting for a home banner ad. */
    fun removeHomeBannerNativeAdListener(callback: (MaxNativeAdView) -> Unit) {
        // Removing the callback lets the next loaded ad go to another waiter; the pending count is
        // not lowered, so the chain still loads that ad.
        homeBannerCallbacks.remove(callback)
    }

    /**
     * Hands out the cached short-video ad and counts the show; otherwise the callback is stored
     * and one load starts unless one is already running.
     */
    fun getOrLoadShortVideoNativeAd(callback: ((MaxNativeAdView) -> Unit)?) {
        if (AppViewModel.sharedInstance.nonVipFlag.value && AppConfig.showShortVideoAd) {
            val nativeAd = shortVideoAd
            LogUtils.v("getOrLoadMovieHorizontalNativeAd\nfind = " + System.identityHashCode(nativeAd))
            if (nativeAd != null) {
                nativeAd.showCount++
                callback?.invoke(nativeAd.view)
                return
            }
            // Stored before the loading check, so a caller arriving during a load still receives
            // its result, replacing any earlier caller.
            movieHorizontalCallback = callback
            if (shortVideoLoading) {
                return
            }
            loadShortVideoNativeAd()
        }
    }

    /**
     * Lazily builds the loader, then requests one ad into a new view inflated from the banner
     * layout. onStart fires right after the request, not when the ad arrives.
     */
    fun loadHomeBannerNativeAd(onStart: (() -> Unit)?) {
        if (homeBannerLoader == null) {
            initHomeBannerNativeAd()
        }
        val loader = homeBannerLoader ?: return
        val binder = MaxNativeAdViewBinder.Builder(R.layout.ad_banner_native)
            .setTitleTextViewId(R.id.tvTitle).setMediaContentViewGroupId(R.id.mediaView)
            .setOptionsContentViewGroupId(R.id.optionsView).build()
        loader.loadAd(MaxNativeAdView(binder, MainApplication.getInstance()))
        onStart?.invoke()
    }

    /**
     * Sets the loading flag before requesting, so autoRefresh skips this format until the listener
     * reports.
     */
    fun loadMovieHorizontalNativeAd(onStart: (() -> Unit)?) {
        if (movieHorizontalLoader == null) {
            initMovieHorizontalNativeAd()
        }
        val loader = movieHorizontalLoader ?: return
        movieHorizontalLoading = true
        val binder = MaxNativeAdViewBinder.Builder(R.layout.ad_movie_horizontal_native)
            .setTitleTextViewId(R.id.tvTitle).setBodyTextViewId(R.id.tvBody)
            .setMediaContentViewGroupId(R.id.mediaView).setOptionsContentViewGroupId(R.id.optionsView)
            .setCallToActionButtonId(R.id.btnCallToAction).build()
        loader.loadAd(MaxNativeAdView(binder, MainApplication.getInstance()))
        onStart?.invoke()
    }

    /**
     * Vertical variant: a separate layout, with title, body, media and options views bound and no
     * call-to-action button.
     */
    fun loadMovieVerticalNativeAd(onStart: (() -> Unit)?) {
        if (movieVerticalLoader == null) {
            initMovieVerticalNativeAd()
        }
        val loader = movieVerticalLoader ?: return
        movieVerticalLoading = true
        val binder = MaxNativeAdViewBinder.Builder(R.layout.ad_movie_vertical_native)
            .setTitleTextViewId(R.id.tvTitle).setBodyTextViewId(R.id.tvBody)
            .setMediaContentViewGroupId(R.id.mediaView).setOptionsContentViewGroupId(R.id.optionsView).build()
        loader.loadAd(MaxNativeAdView(binder, MainApplication.getInstance()))
        onStart?.invoke()
    }

    /**
     * No callback parameter; the result arrives through the pause loader's listener and
     * pauseVideoCallback.
     */
    fun loadPauseVideoNativeAd() {
        if (pauseVideoLoader == null) {
            initPauseVideoNativeAd()
        }
        val loader = pauseVideoLoader ?: return
        pauseVideoLoading = true
        val binder = MaxNativeAdViewBinder.Builder(R.layout.ad_pause_video_native)
            .setTitleTextViewId(R.id.tvTitle).setMediaContentViewGroupId(R.id.mediaView)
            .setOptionsContentViewGroupId(R.id.optionsView).build()
        loader.loadAd(MaxNativeAdView(binder, MainApplication.getInstance()))
    }

    /**
     * Builds the short-video loader on first use with a separate listener class; without the SDK
     * or a unit id it stays null and the call does nothing.
     */
    fun loadShortVideoNativeAd() {
        if (shortVideoLoader == null) {
            val sdk = appLovinSdk
            if (sdk != null) {
                val unitId = homeBannerUnitId.takeIf { it.isNotBlank() }
                if (unitId != null) {
                    val loader = MaxNativeAdLoader(unitId, sdk, MainApplication.getInstance())
                    loader.setNativeAdListener(NativeAdEventListener())
                    shortVideoLoader = loader
                }
            }
        }
        val loader = shortVideoLoader ?: return
        // The loading flag is set here; clearing it is left to that listener.
        shortVideoLoading = true
        val binder = MaxNativeAdViewBinder.Builder(R.layout.ad_short_video_native)
            .setMediaContentViewGroupId(R.id.mediaView).setOptionsContentViewGroupId(R.id.optionsView).build()
        loader.loadAd(MaxNativeAdView(binder, MainApplication.getInstance()))
    }

    /**
     * Requests a load only when an instance exists and is not already ready, and stamps the start
     * time that the 120 s reload check uses.
     */
    fun loadInterstitialAd() {
        LogUtils.v("loadInterstitialAd\nisInterstitialLoading = $interstitialLoading\nisInterstitialShowing = $interstitialShowing")
        if (interstitialAd == null) {
            initInterstitialAd()
        }
        interstitialAd?.takeIf { !it.isReady }?.apply {
            interstitialLoading = true
            interstitialLoadStartTime = System.currentTimeMillis()
            loadAd()
        }
    }

    /**
     * Example: with no load yet, the start time is 0, the elapsed time exceeds 120 000 ms, and a
     * load starts. A load begun 30 s ago that is still not ready is left running. Returns true
     * whenever it called loadInterstitialAd.
     */
    fun reloadInterstitialIfNeeded(): Boolean {
        if (!interstitialShowing && interstitialFailCount == 0) {
            val interstitialAd = interstitialAd
            val ready = interstitialAd?.isReady
            if (ready != true && System.currentTimeMillis() - interstitialLoadStartTime > 120 * 1000) {
                loadInterstitialAd()
                return true
            }
        }
        return false
    }

    fun isRewardedReady(): Boolean {
        return rewardedAd?.isReady == true
    }

    /**
     * Rewarded version of the reload rule: nothing showing, no failures, not ready, and more than
     * 120 s since the last load started.
     */
    fun reloadRewardedIfNeeded(): Boolean {
        if (!rewardedShowing && rewardedFailCount == 0 && !isRewardedReady() && System.currentTimeMillis() - rewardedLoadStartTime > 120 * 1000) {
            loadRewardedAd()
            return true
        }
        return false
    }

    /**
     * Same single-load rule as loadInterstitialAd: an ad that is already ready is kept, not
     * replaced.
     */
    fun loadRewardedAd() {
        LogUtils.v("loadRewardedAd\nisRewardedLoading = $rewardedLoading\nisRewardedShowing = $rewardedShowing")
        if (rewardedAd == null) {
            initRewardedAd()
        }
        rewardedAd?.takeIf { !it.isReady }?.apply {
            rewardedLoading = true
            rewardedLoadStartTime = System.currentTimeMillis()
            loadAd()
        }
    }


    /**
     * Restarting cancels any running countdown. Example: with showRewardedAdCd 3, the job waits
     * 180 000 ms, polls every 5 s until an ad is ready, posts 10 down to 0 one second apart, then
     * resets to -1 and calls showRewardedAd on this IO coroutine.
     */
    fun startRewardedAdCountDown() {
        countDownJob?.cancel()
        countDownJob = coroutineScope.launch {
            LogUtils.i("startRewardedAdCountDown")
            delay(AppConfig.showRewardedAdCd * 60000L)
            while (!isRewardedReady()) {
                LogUtils.i("广告没准备好, 5秒后再试")
                reloadRewardedIfNeeded()
                delay(5000L)
            }
            // Eleven steps: i from 0 to 10 posts values 10 through 0, about 11 s in total.
            for (i in 0 until 11) {
                val value = 10 - i
                LogUtils.i(value)
                countDownFlow.postValue(value)
                delay(1000L)
            }
            countDownFlow.setIfChanged(-1)
            LogUtils.i("startRewardedAdCountDown Over")
            showRewardedAd()
        }
    }

    fun showRewardedAd() {
        val viewModel = AppViewModel.sharedInstance
        val enableAd = viewModel.nonVipFlag.value
        // Blocked when ads are off, the login hint shows, the detail page is not in front, any ad
        // is showing, the app just returned from detail, or a rewarded ad was hidden under 1 s
        // ago.
        if (!enableAd || viewModel.loginHintLiveData.value == true || !inDetailPage || interstitialShowing || rewardedShowing || returningFromDetail || (lastRewardedHideTime > 0 && System.currentTimeMillis() - lastRewardedHideTime < 1000)) {
            LogUtils.i("不应显示激励广告\nenableAd = $enableAd\nisA = ${viewModel.loginHintLiveData.value}\ninDetailPage = $inDetailPage\nisInterstitialShowing = $interstitialShowing\nisRewardedShowing = $rewardedShowing\nlastHideRewardedAdTime = $lastRewardedHideTime\n${System.currentTimeMillis() - lastRewardedHideTime}")
            // A blocked call still uses up the first-check quota, so a later call skips the
            // watched-count test.
            firstRewardedCheck = false
            if (returningFromDetail) {
                returningFromDetail = false
            }
            return
        }
        // First check only: while watchedCount is below noAdWatchCount, no ad shows and only a
        // countdown starts. Otherwise the show proceeds and marks showRewardedAfterLoad.
        if (firstRewardedCheck) {
            firstRewardedCheck = false
            if (AppConfig.watchedCount < AppConfig.noAdWatchCount) {
                startRewardedAdCountDown()
                LogUtils.i("有免广告次数")
                return
            }
            showRewardedAfterLoad = true
        }
        // Example: lastHiddenInterstitial false, inDetailAdCd 60, rewarded ad hidden 20 s ago: 20
        // 000 < 60 000, so the countdown restarts instead of showing.
        val lastHideTime = if (lastHiddenInterstitial) {
            interstitialHiddenTime
        } else {
            rewardedHiddenTime
        }
        val dur =
            if (lastHiddenInterstitial) AppConfig.inForegroundAdCd else AppConfig.inDetailAdCd
        if (System.currentTimeMillis() - lastHideTime < 1000 * dur) {
            startRewardedAdCountDown()
            LogUtils.i("豁免广告")
            showRewardedAfterLoad = false
            return
        }

        // When the ad is not ready, the request time is recorded so that rewarded onAdLoaded shows
        // it, and a stale load is restarted.
        if (isRewardedReady()) {
            LogUtils.v("showRewardedAd")
            rewardedShowRequestTime = 0
            rewardedAd?.showAd()
        } else {
            LogUtils.i("激励广告没准备好")
            rewardedShowRequestTime = System.currentTimeMillis()
            reloadRewardedIfNeeded()
        }
    }

    /**
     * Shows an interstitial when every gate passes, or records a pending request that interstitial
     * onAdLoaded fulfils.
     */
    fun showInterstitialAd() {
        val viewModel = AppViewModel.sharedInstance
        // Null when no activity is tracked; the list check then tests for a null entry.
        val topActivityName = ActivityStack.topActivity()?.javaClass?.name
        // The show is blocked on the detail page, while any ad is showing, right after a return
        // from detail, or once after skipInterstitialOnce. It is also blocked within
        // inForegroundAdCd seconds of the last hide, or on an activity in
        // interstitialSkipList. Both one-shot flags are consumed here.
        if (!viewModel.nonVipFlag.value || viewModel.loginHintLiveData.value == true || inDetailPage || interstitialShowing || rewardedShowing || returningFromDetail || skipInterstitialOnce || System.currentTimeMillis() - interstitialHiddenTime <= AppConfig.inForegroundAdCd * 1000 || interstitialSkipList.contains<String?>(
                topActivityName
            )
        ) {
            LogUtils.i("不应显示插屏广告")
            if (returningFromDetail) {
                returningFromDetail = false
            }
            if (skipInterstitialOnce) {
                skipInterstitialOnce = false
            }
            return
        }
        // First call only: a noAdStartAppCount of -1 skips this first show; otherwise the show is
        // skipped while startAppCount is below it. Example: with a requirement of 3 and 2 starts,
        // nothing shows and later calls skip this test.
        if (firstInterstitialCheck) {
            firstInterstitialCheck = false
            val startAppNoAdNeedNum = AppConfig.noAdStartAppCount
            if (startAppNoAdNeedNum == -1) {
                return
            }
            val startedRemoteAppNum = AppConfig.startAppCount
            if (startedRemoteAppNum < startAppNoAdNeedNum) {
                return
            }
        }
        // Cleared before the show; rewarded onAdHidden reads it to decide which hide time to
        // update.
        lastHiddenInterstitial = false
        if (interstitialAd?.isReady == true) {
            LogUtils.i("showInterstitialAd")
            interstitialShowRequestTime = 0
            // Show errors are recorded and logged instead of thrown, so the foreground observer's
            // coroutine does not fail.
            try {
                interstitialAd?.showAd()
            } catch (t: Throwable) {
                AnalyticsTracker.recordError(t)
                LogUtils.e(t)
            }
        } else {
            LogUtils.i("插屏广告没准备好")
            // Marks a pending request and restarts a stale load; a load still within 120 s is left
            // to finish and triggers the show.
            interstitialShowRequestTime = System.currentTimeMillis()
            reloadInterstitialIfNeeded()
        }
    }


    /**
     * 创建Banner广告
     */
    fun createBannerAd(): MaxAdView? {
        val sdk = appLovinSdk ?: return null
        val unitId = bannerUnitId.takeIf { it.isNotBlank() } ?: return null
        // 创建Banner广告视图
        val adView = MaxAdView(unitId, MaxAdFormat.BANNER, sdk, MainApplication.getInstance())
        adView.setListener(bannerListener)

        // 设置广告宽度为设备宽度，高度为50dp
        val height = dpToPx(BANNER_HEIGHT)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, height
        )

        // 将广告视图放置在屏幕底部
        params.gravity = Gravity.BOTTOM
        adView.layoutParams = params

        // 设置背景色（可选）
        adView.setBackgroundColor(Color.TRANSPARENT)
        adView.setGravity(Gravity.CENTER)
        // This extra parameter lets stopAutoRefresh take effect at once rather than after the
        // current refresh cycle; refresh stays off until something restarts it.
        adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        adView.stopAutoRefresh()
        adView.loadAd()
        bannerAds.add(adView)
        return adView
    }


    /**
     * 创建MREC Banner广告
     */
    fun createMrecBannerAd(): MaxAdView? {
        val sdk = appLovinSdk ?: return null
        val unitId = mrecUnitId.takeIf { it.isNotBlank() } ?: return null
        // 创建MREC Banner广告视图
        val adView = MaxAdView(unitId, MaxAdFormat.MREC, sdk, MainApplication.getInstance())
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdExpanded(ad: MaxAd) {

            }

            override fun onAdCollapsed(ad: MaxAd) {

            }

            override fun onAdLoaded(ad: MaxAd) {

            }

            override fun onAdDisplayed(ad: MaxAd) {

            }

            override fun onAdHidden(ad: MaxAd) {

            }

            override fun onAdClicked(ad: MaxAd) {
                AnalyticsTracker.logClickAd("mrec", ad.toString())
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

            }
        })

        // 宽度自适应，高度为250dp
        val height = dpToPx(MREC_HEIGHT)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, height
        )

        // 将广告视图放置在底部
        params.gravity = Gravity.BOTTOM
        adView.layoutParams = params

        // 设置背景色（可选）
        adView.setGravity(Gravity.CENTER)
        adView.setBackgroundColor(Color.TRANSPARENT)
        adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        adView.stopAutoRefresh()
        adView.loadAd()
        mrecAd = adView
        return adView
    }

    /**
     * Cancels any previous attempt, then on a background job waits for the InMobi SDK to finish
     * initializing before pushing and fetching unified ids. VIP users get no push.
     */
    fun pushInmobiUnifiedId(resetUnifiedId: Boolean) {
        inmobiJob?.cancel()
        if (!AppViewModel.sharedInstance.nonVipFlag.value) {
            return
        }
        // Example: each poll before InMobi initializes waits 3 s times the retry count (3, 6, … 30
        // s), and the tenth failed check ends the loop after 135 s of waiting in total.
        inmobiJob = coroutineScope.launch {
            while (isActive) {
                LogUtils.i("InMobiSdk.isSDKInitialized ${InMobiSdk.isSDKInitialized()}")
                if (InMobiSdk.isSDKInitialized()) {
                    try {
                        // When resetUnifiedId is true, the stored ids are reset first and the
                        // app-level reset flag is cleared, so the reset is not repeated on later
                        // calls.
                        if (resetUnifiedId) {
                            InMobiUnifiedIdService.reset()
                            AppConfig.needResetInmobiUnifiedId = false
                        }
                        InMobiUnifiedIdService.push(null)
                        InMobiUnifiedIdService.fetchUnifiedIds(object : InMobiUnifiedIdInterface {
                            override fun onFetchCompleted(unifiedIdObject: JSONObject?, error: Error?) {
                                LogUtils.i("InmobiUnifiedId = $unifiedIdObject")
                                if (error != null) {
                                    LogUtils.w(error)
                                }
                            }
                        })
                        // The retry count starts over only after a push without exceptions; a
                        // thrown error keeps its value.
                        inmobiRetryCount = 0
                    } catch (t: Throwable) {
                        LogUtils.e(t)
                    }
                    // One attempt only once the SDK is initialized: the loop ends whether the push
                    // succeeded or threw.
                    break
                } else {
                    // The count is raised before the comparison, so the loop stops at the eleventh
                    // uninitialized check, and the count stays above 10.
                    if (++inmobiRetryCount > 10) {
                        break
                    }
                    delay(3000L * inmobiRetryCount)
                }
            }
        }
    }

}
