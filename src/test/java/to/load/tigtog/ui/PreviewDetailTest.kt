package to.load.tigtog.ui

import android.content.Intent
import androidx.startup.InitializationProvider
import app.config.AppViewModel
import app.viewmodel.MemberRefreshViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.load.tigtog.bean.Movie

/**
 * A title not out yet shows its casts, its trailers and the titles like it; a guest's follow
 * asks to sign in, a member's follow subscribes and shows followed.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewDetailTest {
    private lateinit var s: AccountScreens

    @Before fun start() {
        s = AccountScreens()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "to.load.tigtog.androidx-startup")
        // The trailer's address comes from www.imdb.com, reached through the stand-in.
        s.server.jvmSettings().forEach { (key, value) -> System.setProperty(key, value) }
        // ARouter initialises once a JVM and keeps the first test's application: this test's starts through it.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, org.robolectric.RuntimeEnvironment.getApplication())
    }

    @After fun stop() = s.stop()

    private fun open(): PreviewDetailActivity {
        val intent = Intent().putExtra("bean", Movie(id = 109, title = "Signal Lost"))
        val screen = Robolectric.buildActivity(PreviewDetailActivity::class.java, intent).setup().get()
        val vm = screen.viewModel as MemberRefreshViewModel
        s.until { vm.galleries.value != null && vm.trailers.value != null && !vm.videos.value.isNullOrEmpty() }
        return screen
    }

    @Test fun aComingTitleShowsCastsTrailersAndLikesAndAMemberFollowsIt() {
        val guest = open()
        val vm = guest.viewModel as MemberRefreshViewModel
        assertEquals(listOf("Mina Park", "Sam Okafor"), vm.galleries.value!!.map { it.name })
        assertEquals(listOf(109), vm.trailers.value!!.map { it.videoId })
        val strings = AppViewModel.sharedInstance.userInfoState.value
        assertEquals(strings.video_follow, guest.binding!!.tvFollow.text.toString())
        guest.binding!!.followLayout.performClick()
        assertEquals(AL::class.java.name, shadowOf(guest).nextStartedActivity.component!!.className)

        s.signIn("demo", "demo1234")
        val member = open()
        member.binding!!.followLayout.performClick()
        s.until { member.binding!!.tvFollow.text.toString() == strings.video_followed }
        assertEquals(1, shadowOf(member).resultIntent.getIntExtra("isFollow", 0))
    }

    @Test fun aTrailerTappedPlaysInTheLocalPlayer() {
        val screen = open()
        val list = screen.binding!!.rvTrailer
        list.measure(0, 0); list.layout(0, 0, 1080, 600)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        var started: Intent? = null
        s.until { started = app.nextStartedActivity; started != null }
        assertEquals(LocalPlayerActivity::class.java.name, started!!.component!!.className)
        assertEquals(true, started!!.getStringExtra("uri")?.startsWith("https://"))
        // The play button over the cover plays the first trailer the same way.
        (screen.binding as app.databinding.MovieDetailBinding).posterImage.performClick()
        started = null
        s.until { started = app.nextStartedActivity; started != null }
        assertEquals(LocalPlayerActivity::class.java.name, started!!.component!!.className)
        // Back in the trailer's fullscreen closes it; the player's back arrow then leaves for this page.
        val trailer = Robolectric.buildActivity(LocalPlayerActivity::class.java, started).setup().get()
        val player = trailer.binding!!.player
        player.fullscreenButton.performClick()
        val fullscreen = { trailer.findViewById<android.view.ViewGroup>(android.R.id.content).findViewById<android.view.View>(player.fullId) != null }
        assertTrue(fullscreen())
        trailer.onBackPressed()
        assertTrue(!fullscreen() && !trailer.isFinishing)
        player.backButton.performClick()
        assertTrue(trailer.isFinishing && !screen.isFinishing)
    }
}
