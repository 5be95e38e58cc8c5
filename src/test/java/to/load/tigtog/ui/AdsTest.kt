package to.load.tigtog.ui

import android.content.Intent
import android.view.ViewGroup
import androidx.startup.InitializationProvider
import ads.AdUtil
import app.ads.AdManager
import app.config.AppConfig
import app.config.AppViewModel
import app.repository.Repository
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import to.load.tigtog.bean.MJO
import to.load.tigtog.ui.StubApp.waitUntil
import to.load.tigtog.ui.view.VerticalNativeAdContainer
import java.io.File
import java.nio.file.Files

/**
 * Ads on the A side: the server's ad switches (a_config) reach the AdManager; an ad slot asks the
 * ad SDK (its stand-in: no fill) and the app's no-fill path runs; a VIP user gets no slot. The main
 * side's AppLovin slots (AdUtil) the same way.
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private lateinit var server: StubServer

    @Before fun startTheServerWithInterstitialsSwitchedOn() {
        val data = Files.createTempDirectory("stub-ads").toFile()
        File("stubs/server/data").copyRecursively(data)
        val config = File(data, "sys_config.json")
        config.writeText(config.readText().replace("\"mode\": \"4\"", "\"mode\": \"1\"").replace("\"a_show_iv_ad\": \"0\"", "\"a_show_iv_ad\": \"1\""))
        System.setProperty("stubserver.data", data.path)
        server = StubServer.start(0)
        System.clearProperty("stubserver.data")
        AppConfig.apiUrl = server.baseUrl()
        Repository.api = Repository.createApi()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "to.load.tigtog.androidx-startup")
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "to.load.tigtog.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "to.load.tigtog.FacebookInitProvider")
        AdManager.instance = null
        AppViewModel.sharedInstance.userBeanState.value = MJO()
    }

    @After fun stopServer() {
        AppViewModel.sharedInstance.userBeanState.value = MJO()
        server.stop()
    }

    @Test fun aSlotGetsNoFillAndTheSwitchedOnInterstitialWaitsForOne() {
        val main = openMainScreen()
        waitUntil { AppConfig.aShowIvAd }
        val ads = AdManager.instance!!
        // The start's preloads were answered with no fill.
        waitUntil { !ads.interstitialLoading && !ads.rewardedLoading }
        assertNull(ads.interstitialAd)
        assertNull(ads.rewardedAd)

        val slot = NativeAdContainer(main.get())
        main.get().findViewById<ViewGroup>(android.R.id.content).addView(slot)
        assertTrue("the slot asked for an ad", ads.nativeLoading)
        waitUntil { !ads.nativeLoading }
        assertEquals(0, slot.childCount)

        // Leaving the app and coming back asks for an interstitial: none loads, so it waits.
        leaveAndComeBack(main)
        waitUntil { ads.interstitialPending && !ads.interstitialLoading }
        assertNull(ads.interstitialAd)
    }

    @Test fun aVipUserGetsNoSlotAndNoInterstitial() {
        val main = openMainScreen()
        // The interstitial switch on, as the first test's server a_config turns it on.
        AppConfig.aShowIvAd = true
        val ads = AdManager.instance!!
        AppViewModel.sharedInstance.userBeanState.value = MJO(expireMillis = System.currentTimeMillis() + 86_400_000)

        val slot = NativeAdContainer(main.get())
        main.get().findViewById<ViewGroup>(android.R.id.content).addView(slot)
        assertFalse(ads.nativeLoading)
        assertNull(ads.nativeLoadedCallback)

        // What a return to the app asks for (the process lifecycle follows only the first test's app).
        ads.showInterstitial(main.get())
        assertFalse(ads.interstitialPending)
        assertFalse(ads.interstitialLoading)
    }

    /**
     * Ads on the main side (AppLovin, AdUtil): with the server's enable_ad on, the filter list holds
     * ad rows; a row's slot asks AdUtil for a native ad, gets no fill and stays empty. For a VIP user
     * the list holds no ad row and nothing is asked for.
     */
    @Test fun theMainSidesListAdSlotGetsNoFillAndStaysEmptyAndAVipUserGetsNoAdRow() {
        server.stop()
        server = StubApp.start(StubApp.adsOn)
        AppViewModel.sharedInstance.loginHintLiveData.value = false
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { AdUtil.appLovinSdk != null && AppViewModel.sharedInstance.nonVipFlag.value }
        val failed = AdUtil.movieVerticalFailCount
        val filter = Robolectric.buildActivity(FilterActivity::class.java).setup().get()
        val list = filter.binding!!.tagsView
        var slot: VerticalNativeAdContainer? = null
        waitUntil {
            val row = filter.viewModel.mainAdapter.snapshot().indexOfFirst { it?.itemType == 6 }
            if (row >= 0) list.scrollToPosition(row)
            StubApp.texts(filter.window.decorView)
            slot = list.findViewHolderForAdapterPosition(row.coerceAtLeast(0))?.itemView?.let { find(it) }
            slot != null
        }
        waitUntil { AdUtil.movieVerticalFailCount > failed && !AdUtil.movieVerticalLoading }
        assertEquals(0, slot!!.childCount)

        AppViewModel.sharedInstance.userBeanState.value = MJO(expireMillis = System.currentTimeMillis() + 86_400_000)
        val vip = Robolectric.buildActivity(FilterActivity::class.java).setup().get()
        waitUntil { StubApp.texts(vip.window.decorView).contains("Deep Field") }
        assertTrue(vip.viewModel.mainAdapter.snapshot().none { it?.itemType == 6 })
    }

    private fun find(view: android.view.View): VerticalNativeAdContainer? = when (view) {
        is VerticalNativeAdContainer -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    private fun openMainScreen(): ActivityController<BaseActivity> {
        AppViewModel.sharedInstance.loginHintLiveData.value = true
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            .putExtra("localPlayer", LocalPlayerActivity::class.java.name)
        return Robolectric.buildActivity(BaseActivity::class.java, intent).setup()
    }

    /** The app goes to the background (the process lifecycle reports it after its delay) and returns. */
    private fun leaveAndComeBack(main: ActivityController<BaseActivity>) {
        main.pause().stop()
        waitUntil { AppViewModel.sharedInstance.refreshingLiveData.value == false }
        main.start().resume()
        waitUntil { AppViewModel.sharedInstance.refreshingLiveData.value == true }
    }
}
