package to.load.tigtog.ui

import android.content.Intent
import app.dialog.RecommendDialog
import android.view.View
import android.widget.ImageView
import com.b.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home from the start: getNotice's recommendation (once a process: this class holds one test). */
@RunWith(RobolectricTestRunner::class)
class HomeRecommendTest {
    // The notice's show_type "1" asks for getNotice and lets home show it ("2" and "3" keep it back).
    private val screens = Screens(StubApp.server { it.replace("\"show_type\": \"3\"", "\"show_type\": \"1\"") })
    private var main: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After fun stopServer() {
        main?.let { runCatching { it.get().finish() }; runCatching { it.pause().stop().destroy() } }
        screens.server.stop()
    }

    @Test fun homeShowsTheRecommendationAndItsTapOpensTheSearchItNames() = with(screens) {
        main = Robolectric.buildActivity(MainActivity::class.java, start()).setup()
        val activity = main!!.get()
        var dialog: RecommendDialog? = null
        until {
            val home = activity.supportFragmentManager.fragments.firstOrNull { it is HomeFragment }
            dialog = home?.childFragmentManager?.fragments?.firstOrNull { it is RecommendDialog } as RecommendDialog?
            dialog?.view != null
        }
        // The stand-in's notice for every language: "Welcome", a search for "harbour" (open_type 3).
        assertEquals("Welcome", dialog!!.item!!.title)
        val cover = dialog!!.view!!.findViewById<ImageView>(R.id.imgCover)
        assertNotNull(dialog!!.cover) // the notice's picture, as the stand-in serves it
        assertEquals(dialog!!.cover, cover.drawable)
        while (shadowOf(activity).nextStartedActivity != null) Unit // what the start opened by itself
        StubApp.tap(cover.parent as View) // the picture's frame
        var next: Intent? = null
        until { next = shadowOf(activity).nextStartedActivity?.takeUnless { it.component?.className == CheckInActivity::class.java.name }; next != null }
        assertEquals(SearchActivity::class.java.name, next!!.component!!.className)
        assertEquals("harbour", next!!.getStringExtra("keywords"))
        until { dialog!!.isRemoving || dialog!!.view == null }
    }
}
