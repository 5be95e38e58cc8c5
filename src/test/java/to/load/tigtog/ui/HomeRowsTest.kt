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
import org.robolectric.annotation.Config

/** Home rows from the start: the follow row, the play record, pull to refresh, the top tabs, a column's More and titled rows. */
@RunWith(RobolectricTestRunner::class)
class HomeRowsTest {
    private val screens = Screens()
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    /** The main screen: closed after the test, as the start opens it only while no main screen is up. */
    private fun open(intent: Intent?): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { opened += it }.get()

    @After fun stopServer() {
        opened.forEach { runCatching { it.get().finish() }; runCatching { it.pause().stop().destroy() } }
        screens.server.stop()
    }

    @Test fun aSignedInUserFollowsAndUnfollowsAComingTitleOfTheFollowRow() = with(screens) {
        val intent = start()
        val user = runBlocking { Repository.callApi { Repository.api.login("guest", "guest1234") } }
        AppViewModel.sharedInstance.onUserLoggedIn((user as ApiResponse.Success).data!!, 0)
        val main = open(intent)
        val page = page(main, 0)
        val follow = page.adapter.followAdapter.value
        until { page.followBean.relatedMovies.orEmpty().size >= 2 }
        val first = card(main, page, follow)
        until { follow.itemCount >= 2 }
        val title = follow.getItem(0)
        assertEquals(listOf(108, 109), follow.currentList.map { it.id })
        StubApp.tap(first)
        until { followed(title.id) == 1 && title.isFollow == 1 }
        assertEquals(PreviewDetailActivity::class.java.name, started(main).component!!.className)
        StubApp.tap(card(main, page, follow))
        until { followed(title.id) == 0 && title.isFollow == 0 }
    }

    @Test fun aGuestTappingTheFollowRowIsSentToSignIn() = with(screens) {
        val main = open(start())
        val page = page(main, 0)
        val follow = page.adapter.followAdapter.value
        until { page.followBean.relatedMovies.orEmpty().size >= 2 }
        StubApp.tap(card(main, page, follow))
        val opened = mutableListOf<String>()
        until { shadowOf(main).nextStartedActivity?.let { opened += it.component!!.className }; AL::class.java.name in opened }
        assertFalse(follow.getItem(0).isFollow == 1)
    }

    @Test fun theLastWatchedTitleIsOfferedOnHomeAndListedOnTheMineTab(): Unit = with(screens) {
        val intent = start()
        AppDatabase.instance.movieDao().insertMovie(Movie(id = 105, title = "Paper Lanterns", type = "Movie", progress = 1_800_000,
            sumProgress = 3_600_000, playTime = System.currentTimeMillis(), watchLast = System.currentTimeMillis()))
        val main = open(intent)
        val page = page(main, 0)
        until { page.guidanceText.value != null && page.pendingBean?.id == 105 }
        StubApp.tap((page.binding as MovieListPageBinding).button)
        val player = started(main)
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        assertEquals(105, player.getIntExtra("id", 0))
        main.binding!!.bottomNavView.selectedItemId = R.id.mine
        showing(main, "Paper Lanterns", "Watched 50%")
    }

    @Test fun pullToRefreshReloadsTheRowsAndTheTopTabsShowTheirColumns(): Unit = with(screens) {
        val main = open(start())
        showing(main, "Trending now", "Rainy day picks")
        val page = page(main, 0)
        fun trending() = page.itemsLiveData.value.orEmpty().dropWhile { it.title != "Trending now" }.drop(1)
            .takeWhile { it.itemType != 2 }.map { it.title }
        until { trending().isNotEmpty() }
        assertFalse("Cold Water" in trending())
        // Views of Cold Water lift it to the top of the trending row (hits 30 -> 230 > 210).
        repeat(200) { runBlocking { Repository.callApi { Repository.api.getMovieById(106) } } }
        val binding = page.binding as MovieListPageBinding
        binding.refreshListener.onRefresh(binding.refreshLayout)
        until { trending().firstOrNull() == "Cold Water" }
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        home.binding!!.viewPager.currentItem = 3
        showing(main, "Animated favourites", "From Japan")
        // "More" on a column's header opens the genre list of the shown tab (Animation, genre 115).
        while (shadowOf(main).nextStartedActivity != null) Unit // what the start opened by itself
        Thread.sleep(600) // the app ignores a tap within 500 ms of the last one (real clock)
        until { // the header's row, once its list has no update pending
            val row = generateSequence<View>(textView(main.window.decorView, "From Japan")) { it.parent as? View }.firstOrNull { it.parent is RecyclerView }
            val list = row?.parent as RecyclerView?
            val holder = row?.let { list!!.getChildViewHolder(it) }
            holder != null && holder.bindingAdapterPosition >= 0 && !list!!.hasPendingAdapterUpdates() && row.performClick()
        }
        val more = started(main)
        assertEquals(FilterActivity::class.java.name, more.component!!.className)
        assertEquals(115, more.getParcelableExtra<to.load.tigtog.bean.GenreBean>("bean")!!.id)
        home.binding!!.viewPager.currentItem = 2
        showing(main, "Popular shows", "Harbour Lights")
    }

    /** On a screen tall enough for two titled rows at once, each shows its own titles. */
    @Config(qualifiers = "h1200dp")
    @Test fun twoTitledRowsOfATabEachShowTheirOwnTitles(): Unit = with(screens) {
        val main = open(start())
        page(main, 0)
        (main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment).binding!!.viewPager.currentItem = 1
        val movies = page(main, 1)
        fun row(name: String): List<String> {
            val at = movies.itemsLiveData.value.orEmpty().indexOfFirst { it.itemType == 10 && it.title == name }
            return movies.binding!!.recyclerView.findViewHolderForAdapterPosition(at)?.itemView?.let { texts(it) }.orEmpty()
        }
        until { "The Quiet Harbor" in row("Editors' picks") && "Cold Water" in row("Hidden gems") }
        assertFalse("Cold Water" in row("Editors' picks"))
    }

    /** The home page of tab [index], once its view is up. */
    private fun Screens.page(main: MainActivity, index: Int): HomeListFragment {
        var page: HomeListFragment? = null
        until {
            val home = main.supportFragmentManager.fragments.firstOrNull { it is HomeFragment } as HomeFragment?
            page = home?.childFragmentManager?.fragments?.firstOrNull { it is HomeListFragment && it.tabIndex == index && it.binding != null } as HomeListFragment?
            page != null
        }
        return page!!
    }

    /** The first card of the follow row, scrolled into view. */
    private fun Screens.card(main: MainActivity, page: HomeListFragment, follow: RecyclerView.Adapter<*>): View {
        var card: View? = null
        until {
            val list = page.binding!!.recyclerView
            val row = page.itemsLiveData.value.orEmpty().indexOfFirst { it.itemType == 9 }
            if (row >= 0) list.scrollToPosition(row)
            StubApp.texts(main.window.decorView)
            card = rows(list).firstOrNull { it.adapter === follow }?.findViewHolderForAdapterPosition(0)?.itemView
            card != null
        }
        return card!!
    }

    private fun rows(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view) + (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The follow flag the server gives the signed-in user for a title. */
    private fun followed(id: Int): Int? =
        (runBlocking { Repository.callApi { Repository.api.getMovieById(id) } } as ApiResponse.Success).data?.isFollow

    /** The next activity [main] started, once the tap's work has run. */
    private fun Screens.started(main: MainActivity): Intent {
        var next: Intent? = null
        // The start may open the day's check-in by itself (ShareStatusObserver): that one is not the tap's.
        until { if (next == null) next = shadowOf(main).nextStartedActivity?.takeUnless { it.component?.className == CheckInActivity::class.java.name }; next != null }
        return next!!
    }
}
