package to.load.tigtog.ui

import android.os.Looper
import app.screen.LiveFragment
import app.screen.ShortVideoFragment
import com.b.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen that the start opens: each joined tab of its bottom navigation shows its screen. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test fun eachTabShowsItsScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = activity.binding!!.bottomNavView.menu
        assertEquals(listOf("Home", "Categories", "Live", "Shorts", "Mine"),
            (0 until menu.size()).map { menu.getItem(it).title.toString() })
        for ((tab, screen) in listOf(R.id.home to HomeFragment::class.java, R.id.category to CategoryFragment::class.java, R.id.live to LiveFragment::class.java,
                R.id.video to ShortVideoFragment::class.java)) {
            activity.binding!!.bottomNavView.selectedItemId = tab
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(tab, activity.selectedTab)
            assertEquals(listOf(screen), activity.supportFragmentManager.fragments.filter { !it.isHidden }.map { it.javaClass })
        }
    }
}
