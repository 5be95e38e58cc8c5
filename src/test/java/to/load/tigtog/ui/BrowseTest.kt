package to.load.tigtog.ui

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.b.R
import com.common.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Categories, search and the topic page against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    private val screens = Screens()

    @After fun stopServer() = screens.server.stop()

    @Config(qualifiers = "h1000dp") // the grid's third row (Thriller) laid out without scrolling
    @Test fun aGenreOfTheCategoriesOpensTheFilterListOfThatGenre() = with(screens) {
        val main = Robolectric.buildActivity(MainActivity::class.java, start()).setup().get()
        main.binding!!.bottomNavView.selectedItemId = R.id.category
        // The Categories tab's own list (Home's genre chips name the same genres until its tab is hidden).
        fun tab() = main.supportFragmentManager.findFragmentByTag(R.id.category.toString())
        until { tab()?.isVisible == true && texts(tab()!!.requireView()).containsAll(listOf("Action", "Thriller")) }
        while (shadowOf(main).nextStartedActivity != null) Unit // what the start opened by itself (the day's check-in)
        textView(tab()!!.requireView(), "Thriller")!!.performClick()
        val filter = opened(main, FilterActivity::class.java)
        showing(filter, "Night Market", "Double Fault")
        assertFalse(texts(filter.window.decorView).toString(), texts(filter.window.decorView).contains("Paper Lanterns"))
        assertEquals("Movie", filter.viewModel.currentTypeOption.value?.second)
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

    @Test fun theSearchHistoryIsListedUntilCleared() = with(screens) {
        val search = Robolectric.buildActivity(SearchActivity::class.java,
            Intent().putExtra("keywords", "harbo")).setup().get()
        showing(search, "The Quiet Harbor", "Harbour Lights")
        search.onBackPressed() // clears the keyword: back to the history page
        showing(search, "harbo", "harbo")
        StubApp.tap(search.binding!!.emojiBar.clearHistoryImage)
        until { runBlocking { AppDatabase.instance.searchHistoryDao().getAll().first() }.isEmpty() }
        until { "harbo" !in texts(search.window.decorView) }
    }

    @Test fun typingAKeywordPreviewsTheMatchingTitles() = with(screens) {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.binding!!.inputEdit.requestFocus()
        search.binding!!.inputEdit.setText("orbit")
        showing(search, "orbit", "Orbit of Ash")
        assertFalse(texts(search.window.decorView).contains("Paper Lanterns"))
    }

    @Test fun theHiddenKeywordShowsTheDeviceInfoInsteadOfSearching() = with(screens) {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val input = search.binding!!.inputEdit
        input.setText("@internalDevInfo@")
        until { search.viewModel.searchKeyword.value == "@internalDevInfo@" }
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        until { ShadowToast.getTextOfLatestToast()?.startsWith("api: ${server.baseUrl()}") == true }
        assertTrue(ShadowToast.getTextOfLatestToast()!!.contains("iVersion: 2009"))
        assertEquals(0, search.viewModel.pageCount.value)
        assertFalse(runBlocking { AppDatabase.instance.searchHistoryDao().getAll().first() }.any { it.name == "@internalDevInfo@" })
    }
}
