/*
 * Sets up the app's main screen and the services it depends on, then switches between two tabs in
 * one container. initView starts a billing connection if none is ready or pending, and creates the
 * shared AdManager if needed. It initialises mobile ads, preloads ads for users without VIP,
 * applies the window colour and wires the bottom navigation. It also registers lifecycle-bound
 * observers on AppViewModel.sharedInstance and processes the launching intent. onNewIntent routes
 * later intents through the same handler. onDestroy reverses the AdManager registrations, destroys
 * its pending views and drops its loaded ads so the next initView reloads them.
 */
package to.load.tigtog.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.screen.BaseActivity as ScreenBaseActivity
import app.screen.FragmentMapHandler
import app.screen.HandleResultAction
import app.screen.HomeFragment
import app.screen.InitOnLoginHandler
import app.screen.MediaFragment
import app.screen.OpenBActivityAction
import app.screen.VipBadgeUpdater
import app.screen.VipStateHandler
import app.config.AnalyticsTracker
import app.config.AppViewModel
import app.config.ConfigViewModel
import app.config.BillingManager
import app.config.TopicSubscriber
import app.ads.AdManager
import app.binding.MainActivityBinding
import app.text.handleNotificationData
import app.ui.ext.WindowStyler
import app.ui.ext.removeFromParent
import com.app.R
import com.apkfuns.logutils.LogUtils
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

class BaseActivity : ScreenBaseActivity<MainActivityBinding, ConfigViewModel>(R.layout.activity_1, ConfigViewModel::class.java) {
    /**
     * Index into fragments of the visible tab; the nav listener sets 0 for menu_home and 1 for
     * menu_media, and showSelectedTab reads it.
     */
    var selectedTab = 0
    /**
     * Created fresh with each activity instance; after recreation showSelectedTab prefers the
     * fragment already registered under the same tag, so these new instances are then left unused.
     */
    val fragments: List<Fragment> = listOf(
        HomeFragment(),
        MediaFragment()
    )

    /**
     * A null intent or one without extras only gets logged; otherwise the "b" string, if present,
     * goes to handleNotificationData and the extras are logged with "open".
     */
    private fun handleIntent(intent: Intent?) {
        LogUtils.i(intent?.extras)
        intent?.also {
            it.extras?.also { extras ->
                extras.getString("b")?.handleNotificationData()
                AnalyticsTracker.logFirebaseMessage(extras, "open")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        AnalyticsTracker.logInPage("A", null)
        // The connecting flag stops a second startConnection while an earlier one has not
        // finished; BillingManager itself is passed as the connection listener.
        if (!BillingManager.getBillingClient().isReady && !BillingManager.connecting) {
            BillingManager.connecting = true
            BillingManager.getBillingClient().startConnection(BillingManager)
        }

        // The same lazy creation runs in onDestroy, so both paths always work on a non-null shared
        // instance.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager()
        }
        val adManager = AdManager.instance!!
        adManager.skipActivityName = ""
        adManager.adActivityName = intent?.getStringExtra("localPlayer") ?: ""

        MobileAds.initialize(MainApplication.getInstance())
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().build())
        try {
            // observeForever is not tied to this activity's lifecycle, which is why onDestroy
            // removes resumeObserver explicitly.
            AppViewModel.sharedInstance.refreshingLiveData
                .observeForever(adManager.resumeObserver)
            // Unregistering first keeps the callbacks registered once on the application even when
            // initView runs again for a new activity instance.
            MainApplication.getInstance().unregisterActivityLifecycleCallbacks(adManager.activityCallbacks)
            MainApplication.getInstance().registerActivityLifecycleCallbacks(adManager.activityCallbacks)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        // Ads are only preloaded for users without VIP
        if (!AppViewModel.sharedInstance.vipStateFlag.value!!) {
            // Loads only into empty slots, so an ad still held by the shared manager is not
            // replaced.
            if (adManager.interstitialAd == null) {
                adManager.loadInterstitial()
            }
            if (adManager.rewardedAd == null) {
                adManager.loadRewarded()
            }
        }
        TopicSubscriber.refreshSubscriptions(true)

        with(window) {
            WindowStyler(this).setLightColor(R.color.colorPrimary)
        }

        // A null tint list keeps the menu icons in their own colours; the listener returns true so
        // the tapped item becomes selected, and false for unknown ids.
        with(binding?.bottomNav) {
            this?.itemIconTintList = null
            this?.setOnItemSelectedListener {
                return@setOnItemSelectedListener when (it.itemId) {
                    R.id.menu_home -> {
                        selectedTab = 0
                        showSelectedTab()
                        true
                    }
                    R.id.menu_media -> {
                        selectedTab = 1
                        showSelectedTab()
                        true
                    }
                    else -> false
                }
            }
        }

        // Shows the tab for the current selectedTab, which starts at 0.
        showSelectedTab()

        // Each registration has its own try block, so one failure is logged and recorded without
        // skipping the observers after it.
        try {
            AppViewModel.sharedInstance.networkMonitor
                .observe(this, Observer(InitOnLoginHandler))
        } catch (t: Throwable) {
            LogUtils.w(t)
            AnalyticsTracker.recordError(t)
        }
        try {
            AppViewModel.sharedInstance.extraInfoLiveData
                .observe(this, Observer(FragmentMapHandler(this)))
        } catch (t: Throwable) {
            LogUtils.w(t)
            AnalyticsTracker.recordError(t)
        }
        try {
            AppViewModel.sharedInstance.vipStateFlag
                .observe(this, Observer(VipBadgeUpdater(this)))
        } catch (t: Throwable) {
            LogUtils.w(t)
            AnalyticsTracker.recordError(t)
        }
        try {
            AppViewModel.sharedInstance.refreshingLiveData
                .observe(this, Observer(VipStateHandler))
        } catch (t: Throwable) {
            LogUtils.w(t)
            AnalyticsTracker.recordError(t)
        }
        try {
            AppViewModel.sharedInstance.loginHintLiveData
                .observe(this, Observer(OpenBActivityAction(this)))
        } catch (t: Throwable) {
            LogUtils.w(t)
            AnalyticsTracker.recordError(t)
        }
        try {
            viewModel.stateLiveData
                .observe(this, Observer(HandleResultAction(this)))
        } catch (t: Throwable) {
            LogUtils.w(t)
            AnalyticsTracker.recordError(t)
        }
        // Runs after all observers are registered, so any state that handling the extras changes
        // is already observed.
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The billing connection is ended and pendingLaunchData cleared only when
        // loginHintLiveData holds true.
        if (AppViewModel.sharedInstance.loginHintLiveData.value == true)
            with(BillingManager) {
                pendingLaunchData = null
                getBillingClient().endConnection()
            }
        if (AdManager.instance == null) {
            AdManager.instance = AdManager()
        }
        val adManager = AdManager.instance!!
        with(adManager) {
            AppViewModel.sharedInstance.refreshingLiveData
                .removeObserver(resumeObserver)
            MainApplication.getInstance().unregisterActivityLifecycleCallbacks(activityCallbacks)
            // Each pending view is detached from its parent before destroy, and the list is then
            // cleared so no destroyed view stays referenced.
            pendingCallbacks.apply {
                forEach {
                    it.removeFromParent()
                    it.destroy()
                }
                clear()
            }
            // Nulling these makes the checks in the next initView load fresh ads.
            interstitialAd = null
            rewardedAd = null
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Delegates to the view model; its outcome arrives through whatever observes the view model's
     * data.
     */
    fun refreshData() {
        viewModel.fetchUserConfig()
    }

    /**
     * Looks fragments up by their index tag so framework-restored ones are reused rather than
     * added twice. Example with selectedTab 1: tag "0" is hidden and capped at STARTED, tag "1" is
     * shown and allowed to reach RESUMED, in one commit per fragment.
     */
    private fun showSelectedTab() {
        fragments.forEachIndexed { index, created ->
            val fragment = supportFragmentManager.findFragmentByTag(index.toString()) ?: created
            supportFragmentManager.commit {
                if (!fragment.isAdded) {
                    add(R.id.frameLayout, fragment, index.toString())
                }
                if (selectedTab == index) {
                    setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    show(fragment)
                } else {
                    setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    hide(fragment)
                }
            }
        }
    }
}
