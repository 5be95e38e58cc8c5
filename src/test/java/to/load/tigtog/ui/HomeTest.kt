package to.load.tigtog.ui

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config.AppViewModel
import app.databinding.MovieListPageBinding
import app.repository.Repository
import app.screen.NoticeDialog
import com.b.R
import com.common.database.AppDatabase
import com.norvonor.net.entity.ApiResponse
import kotlinx.coroutines.runBlocking
import to.load.tigtog.bean.Movie
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home from the start: the notice popup (once a process: this class holds one test), a topic chip, a poster and a banner. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val screens = Screens()

    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    /** The main screen: closed after the test, as the start opens it only while no main screen is up. */
    private fun open(intent: Intent?): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { opened += it }.get()

    @After fun stopServer() {
        opened.forEach { runCatching { it.get().finish() }; runCatching { it.pause().stop().destroy() } }
        screens.server.stop()
    }

    @Test fun homeShowsTheNoticeATopicChipOpensTheTopicAndAPosterThePlayer() = with(screens) {
        val main = open(start())
        showing(main, "Trending now", "Rainy day picks")
        // The guidance ticker (sys_config guidance/content, a list of entries) shows its first entry.
        showing(main, "Trending now", "Tap a poster to see the details, then press Play.")
        until { main.supportFragmentManager.fragments.any { it is NoticeDialog } }
        val notice = main.supportFragmentManager.fragments.first { it is NoticeDialog }.view!!
        assertTrue(texts(notice).containsAll(listOf("Service notice", "Got it")))
        textView(notice, "Got it")!!.performClick()
        StubApp.tap(textView(main.window.decorView, "Rainy day picks")!!)
        val topic = started(main)
        assertEquals(SubjectActivity::class.java.name, topic.component!!.className)
        assertEquals(1, topic.getIntExtra("topicId", 0))
        Thread.sleep(550) // the app ignores a tap within 500 ms of the last one (real clock)
        showing(main, "Paper Lanterns", "Paper Lanterns")
        (textView(main.window.decorView, "Paper Lanterns")!!.parent as View).performClick()
        val player = started(main)
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        assertEquals(105, player.getIntExtra("id", 0))
        // A banner (a title of the column's banners) opens the player with that title (onItemClick).
        Thread.sleep(550)
        until {
            val banner = views(main.window.decorView).firstOrNull { it is com.youth.banner.Banner<*, *> }
            val label = banner?.let { textView(it, "Orbit of Ash") }
            label != null && generateSequence<View>(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        }
        // The start may ask for the notification permission by itself meanwhile: the player is the tap's.
        var fromBanner: Intent? = null
        until { fromBanner = shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == PlayerActivity::class.java.name } ?: fromBanner; fromBanner != null }
        assertEquals(103, fromBanner!!.getIntExtra("id", 0))
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The next activity [main] started, once the tap's work has run. */
    private fun Screens.started(main: MainActivity): Intent {
        var next: Intent? = null
        // The start may open the day's check-in by itself (ShareStatusObserver): that one is not the tap's.
        until { if (next == null) next = shadowOf(main).nextStartedActivity?.takeUnless { it.component?.className == CheckInActivity::class.java.name }; next != null }
        return next!!
    }
}
