package to.load.tigtog.ui

import com.b.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen that the start opens: its bottom navigation holds the five tabs. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test fun mainScreenShowsTheFiveTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = activity.binding!!.bottomNavView.menu
        assertEquals(listOf(R.id.home, R.id.category, R.id.live, R.id.video, R.id.mine),
            (0 until menu.size()).map { menu.getItem(it).itemId })
        assertEquals(listOf("Home", "Categories", "Live", "Shorts", "Mine"),
            (0 until menu.size()).map { menu.getItem(it).title.toString() })
        activity.binding!!.bottomNavView.selectedItemId = R.id.live
        assertEquals(R.id.live, activity.selectedTab)
    }
}
