package to.load.tigtog.ui

import android.content.Intent
import android.view.View
import app.screen.NoticeDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home (J1) from the start: the notice popup and a poster. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val screens = Screens()

    @After fun stopServer() = screens.server.stop()

    @Test fun homeShowsTheNoticeAndAPosterOpensThePlayer() = with(screens) {
        val main = Robolectric.buildActivity(MainActivity::class.java, start()).setup().get()
        showing(main, "Trending now", "Rainy day picks")
        until { main.supportFragmentManager.fragments.any { it is NoticeDialog } }
        val notice = main.supportFragmentManager.fragments.first { it is NoticeDialog }.view!!
        assertTrue(texts(notice).containsAll(listOf("Service notice", "Got it")))
        textView(notice, "Got it")!!.performClick()
        Thread.sleep(550) // the app ignores a tap within 500 ms of the last one (real clock)
        showing(main, "Paper Lanterns", "Paper Lanterns")
        (textView(main.window.decorView, "Paper Lanterns")!!.parent as View).performClick()
        val player = started(main)
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        assertEquals(105, player.getIntExtra("id", 0))
    }

    /** The next activity [main] started, once the tap's work has run. */
    private fun Screens.started(main: MainActivity): Intent {
        var next: Intent? = null
        // The start may open the day's check-in by itself (ShareStatusObserver): that one is not the tap's.
        until { if (next == null) next = shadowOf(main).nextStartedActivity?.takeUnless { it.component?.className == CheckInActivity::class.java.name }; next != null }
        return next!!
    }
}
