package to.load.tigtog.ui

import app.dialog.FilterDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The filter screen from the start: the type chosen in the filter dialog narrows the list; the next page loads on scroll. */
@RunWith(RobolectricTestRunner::class)
class FilterTest {
    private val screens = Screens()

    @After fun stopServer() = screens.server.stop()

    @Test fun theTypeChosenInTheFilterDialogNarrowsTheList() = with(screens) {
        start()
        val filter = Robolectric.buildActivity(FilterActivity::class.java).setup().get()
        showing(filter, "Deep Field", "Orbit of Ash")
        showing(filter, "Filter", "All").performClick()
        until { filter.supportFragmentManager.fragments.any { it is FilterDialog } }
        val dialog = filter.supportFragmentManager.fragments.first { it is FilterDialog }.view!!
        textView(dialog, "Movies")!!.performClick()
        until { !texts(filter.window.decorView).contains("Deep Field") }
        showing(filter, "Movies", "Orbit of Ash")
        assertFalse(texts(filter.window.decorView).contains("Kitchen Rivals"))
    }

    @Test fun scrollingToTheEndLoadsTheNextPage() = with(screens) {
        start()
        val filter = Robolectric.buildActivity(FilterActivity::class.java).setup().get()
        showing(filter, "Deep Field", "Orbit of Ash")
        val adapter = filter.viewModel.mainAdapter
        val list = filter.binding!!.tagsView
        // 22 titles, newest first: a page holds 20, the oldest two (Morning Ferry last) come with the second page.
        until { list.scrollToPosition(list.adapter!!.itemCount - 1); StubApp.texts(filter.window.decorView).contains("Morning Ferry") }
        assertEquals(1, adapter.snapshot().count { it?.title == "Morning Ferry" })
    }
}
