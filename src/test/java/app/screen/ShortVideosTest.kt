package app.screen

import adapter.BindingViewHolder
import ads.AdUtil
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import app.config.AppConfig
import app.databinding.BaseHeaderBinding
import app.repository.Repository
import com.b.R
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import to.load.tigtog.ui.MainActivity
import to.load.tigtog.ui.StubApp
import to.load.tigtog.ui.view.SingleNativeAdContainer
import java.time.Duration

/**
 * Shorts: the Shorts tab plays the server's random trailers, each from the address its page on
 * the trailer site gives; a swipe plays the next; with ads on, an ad page gets no fill. With the API
 * unreachable the feed shows Retry.
 */
@RunWith(RobolectricTestRunner::class)
class ShortVideosTest {
    private lateinit var server: StubServer

    @Before fun pointTheAppAtTheStubServer() {
        server = StubServer.start(0)
        server.jvmSettings().forEach { (key, value) -> System.setProperty(key, value) }
        AppConfig.apiUrl = server.baseUrl()
        Repository.api = Repository.createApi()
        // Android creates the manifest's content providers before the app; Robolectric leaves it to the host.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "to.load.tigtog.androidx-startup")
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "to.load.tigtog.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "to.load.tigtog.FacebookInitProvider")
    }

    @After fun stopServer() = server.stop()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue(what, condition())
    }

    private fun openShorts(): Pair<MainActivity, ShortVideoFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding!!.bottomNavView.selectedItemId = R.id.video
        shadowOf(Looper.getMainLooper()).idle()
        val root = main.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return main to main.supportFragmentManager.fragments.filterIsInstance<ShortVideoFragment>().single()
    }

    private fun player(fragment: ShortVideoFragment, position: Int): GSYBaseVideoPlayer? {
        val pages = fragment.binding!!.viewPager.getChildAt(0) as RecyclerView
        return ((pages.findViewHolderForAdapterPosition(position) as BindingViewHolder<*>?)?.dataBinding as BaseHeaderBinding?)?.headerView
    }

    private fun playing(fragment: ShortVideoFragment, position: Int): String? = player(fragment, position)
        ?.takeIf { it.currentState == 2 && it.currentPositionWhenPlaying > 500 }
        ?.let { GSYBaseVideoPlayer::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(it) as String }

    @Test fun theFeedPlaysATrailerFromItsPageAndASwipePlaysTheNext() {
        val (_, fragment) = openShorts()
        waitFor("two trailers in the feed") { fragment.viewModel4.trailers.value.size >= 2 }
        val feed = fragment.viewModel4.trailers.value
        // A trailer plays the second address of its page (the HLS stream), on the trailer site.
        feed.take(2).forEach { assertTrue(it.shortUrl, it.shortUrl.endsWith("/media/trailer_${it.video_id}.m3u8")) }
        assertTrue(feed[0].video_id != feed[1].video_id)
        waitFor("the first trailer playing") { playing(fragment, 0) == feed[0].shortUrl }

        fragment.binding!!.viewPager.currentItem = 1
        waitFor("the next trailer playing") { playing(fragment, 1) == feed[1].shortUrl }
    }

    /**
     * With the server's ads on (enable_ad), an ad page follows every fifth trailer; its slot asks
     * AdUtil for the short-video ad, the SDK has no fill, and the page stays empty.
     */
    @Test fun withAdsOnAnAdPageFollowsTheFifthTrailerAndStaysEmptyOnNoFill() {
        server.stop()
        server = StubApp.start(StubApp.adsOn)
        server.jvmSettings().forEach { (key, value) -> System.setProperty(key, value) }
        val (_, fragment) = openShorts()
        waitFor("an ad page after five trailers") { fragment.viewModel4.trailers.value.getOrNull(5)?.isAd == true }
        // The main screen starts the ad SDK (InitDelayJob).
        waitFor("the ad SDK") { AdUtil.appLovinSdk != null }
        val failed = AdUtil.shortVideoFailCount
        fragment.binding!!.viewPager.currentItem = 5
        waitFor("the slot asked for an ad and got no fill") { AdUtil.shortVideoFailCount > failed && !AdUtil.shortVideoLoading }
        val pages = fragment.binding!!.viewPager.getChildAt(0) as RecyclerView
        val slot = (pages.findViewHolderForAdapterPosition(5) as BindingViewHolder<*>).dataBinding.root.let(::slotIn)!!
        assertEquals(0, slot.childCount)
    }

    private fun slotIn(view: View): SingleNativeAdContainer? = when (view) {
        is SingleNativeAdContainer -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { slotIn(view.getChildAt(it)) }
        else -> null
    }

    @Test fun withTheApiUnreachableTheFeedShowsRetryAndRetryLoadsIt() {
        // Nothing listens on port 1: the feed's request fails as it does offline.
        AppConfig.apiUrl = "http://127.0.0.1:1/"
        Repository.api = Repository.createApi()
        val (_, fragment) = openShorts()
        val retry = fragment.binding!!.confirmButton
        waitFor("the retry button") { retry.isEnabled }
        assertTrue(fragment.viewModel4.trailers.value.isEmpty())

        AppConfig.apiUrl = server.baseUrl()
        Repository.api = Repository.createApi()
        retry.performClick()
        waitFor("the feed after retry") { fragment.viewModel4.trailers.value.size >= 2 }
        assertEquals(false, retry.isEnabled)
    }
}
