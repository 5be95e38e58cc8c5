package app.screen

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialog.LiveFunDialog
import app.config.AppConfig
import app.repository.Repository
import androidx.startup.InitializationProvider
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.b.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import to.load.tigtog.ui.MainActivity
import to.load.tigtog.ui.PlayerActivity
import to.load.tigtog.ui.StubApp
import to.load.tigtog.ui.TitleViewModel
import java.time.Duration

/**
 * Live TV: the Live tab lists the server's genres, a genre its channels, and a channel opens the
 * player as live; there the channel selection lists the genre's channels and a pick plays that one.
 */
@RunWith(RobolectricTestRunner::class)
class LiveTvTest {
    private lateinit var server: StubServer

    @Before fun pointTheApiAtTheStubServer() {
        server = StubServer.start(0)
        AppConfig.apiUrl = server.baseUrl()
        Repository.api = Repository.createApi()
    }

    @After fun stopServer() = server.stop()

    @Test fun aGenreListsItsChannelsAndAChannelOpensThePlayerAsLive() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding!!.bottomNavView.selectedItemId = R.id.live
        showing(main, "News", "Sports", "Kids").performClick()
        val genre = shadowOf(main).nextStartedActivity
        assertEquals(TitleViewModel::class.java.name, genre.component!!.className)

        val channels = Robolectric.buildActivity(TitleViewModel::class.java, genre).setup().get()
        showing(channels, "Sports", "Pitchside", "Court Live")
        assertFalse(texts(channels.window.decorView).contains("Harbor News 24"))
        // The genre's channels fit on one page, so pulling up asks for no further page.
        assertFalse((channels.binding!!.divider as SmartRefreshLayout).autoLoadMore())
        (textView(channels.window.decorView, "Court Live")!!.parent as View).performClick()
        val player = shadowOf(channels).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        assertEquals(1004, player.getIntExtra("id", 0))
        assertEquals("live", player.getStringExtra("type"))
        assertEquals(2, player.getIntExtra("typeId", 0))
    }

    @Test fun theLivePlayersChannelSelectionSwitchesToThePickedChannel() {
        server.jvmSettings().forEach { (key, value) -> System.setProperty(key, value) }
        // Android creates the manifest's content providers before the app; Robolectric leaves it to the host.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "to.load.tigtog.androidx-startup")
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "to.load.tigtog.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "to.load.tigtog.FacebookInitProvider")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding!!.bottomNavView.selectedItemId = R.id.live
        showing(main, "News", "Sports", "Kids").performClick()
        val channels = Robolectric.buildActivity(TitleViewModel::class.java, shadowOf(main).nextStartedActivity).setup().get()
        (showing(channels, "Pitchside", "Court Live").parent as View).performClick()
        val player = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(channels).nextStartedActivity).setup().get()

        StubApp.waitUntil { textView(player.window.decorView, "Court Live") != null }
        // The video-source service answers the channel with its live stream, which the player plays.
        val video = player.binding!!.profileHeader
        StubApp.waitUntil { video.currentState == 2 && video.currentPositionWhenPlaying > 500 }
        assertEquals("https://media.example/media/live_1004.m3u8", player.viewModel.channelUrl)
        player.findViewById<View>(R.id.tv_switch).also { assertTrue(it.isShown) }.performClick()
        val list = { player.supportFragmentManager.fragments.filterIsInstance<LiveFunDialog>().singleOrNull()?.dialog?.window?.decorView }
        StubApp.waitUntil { list() != null }
        val pitchside = showing(list()!!, "Court Live", "Pitchside")
        assertFalse(texts(list()!!).contains("Harbor News 24"))
        assertTrue("the channel playing is marked", textView(list()!!, "Court Live")!!.isSelected)
        StubApp.tap(pitchside.parent as View)

        StubApp.waitUntil { textView(player.window.decorView, "Pitchside") != null }
        assertEquals(1003, player.viewModel.movieId)
        assertTrue(player.supportFragmentManager.fragments.none { it is LiveFunDialog })
    }

    /** Waits until the screen shows all the texts; returns the view of the second one. */
    private fun showing(activity: Activity, vararg wanted: String): View = showing(activity.window.decorView, *wanted)

    private fun showing(root: View, vararg wanted: String): View {
        val until = System.currentTimeMillis() + 20_000
        while (!texts(root).containsAll(wanted.toList()) && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
        }
        assertEquals(wanted.toList(), wanted.filter { it in texts(root) })
        return textView(root, wanted[1])!!
    }

    private fun textView(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
