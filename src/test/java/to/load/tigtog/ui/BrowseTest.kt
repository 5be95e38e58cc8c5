package to.load.tigtog.ui

import android.content.Intent
import android.view.View
import com.b.R
import com.common.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Categories (J2), search (J4) and the topic page (J5) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    private val screens = Screens()

    @After fun stopServer() = screens.server.stop()

    @Test fun aGenreOfTheCategoriesOpensTheFilterListOfThatGenre() = with(screens) {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding!!.bottomNavView.selectedItemId = R.id.category
        showing(main, "Action", "Thriller").performClick()
        val filter = opened(main, FilterActivity::class.java)
        showing(filter, "Night Market", "Double Fault")
        assertFalse(texts(filter.window.decorView).any { it == "Harbour Lights" || it == "Paper Lanterns" })
    }

    @Test fun aSearchListsTheMatchesAndKeepsTheKeywordInTheHistory() = with(screens) {
        val search = Robolectric.buildActivity(SearchActivity::class.java,
            Intent().putExtra("keywords", "harbo")).setup().get()
        showing(search, "The Quiet Harbor", "Harbour Lights")
        assertFalse(texts(search.window.decorView).contains("Orbit of Ash"))
        until { runBlocking { AppDatabase.instance.searchHistoryDao().getAll().first() }.any { it.name == "harbo" } }
    }

    @Test fun theTopicPageListsItsTitlesAndATitleOpensThePlayer() = with(screens) {
        val topic = Robolectric.buildActivity(SubjectActivity::class.java, Intent().putExtra("topicId", 2)).setup().get()
        showing(topic, "Edge of your seat", "Night Market", "Double Fault")
        assertFalse(texts(topic.window.decorView).contains("Paper Lanterns"))
        (textView(topic.window.decorView, "Double Fault")!!.parent as View).performClick()
        val player = shadowOf(topic).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        assertEquals(107, player.getIntExtra("id", 0))
    }
}
