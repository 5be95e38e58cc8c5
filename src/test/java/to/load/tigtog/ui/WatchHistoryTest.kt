package to.load.tigtog.ui

import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import app.config.AppConfig
import app.config.AppViewModel
import json.MoshiHolder
import to.load.tigtog.bean.LocalizedStrings
import java.io.File
import app.repository.Repository
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/**
 * What the detail screen writes (the play record of each title opened, the favourite toggle)
 * shows in the history and favourites lists (VideoListActivity); deleting all empties one, and
 * deleting the rows ticked in edit mode removes just those.
 */
@RunWith(RobolectricTestRunner::class)
class WatchHistoryTest {
    private lateinit var server: StubServer

    @Before fun startServer() {
        server = StubServer.start(0)
        AppConfig.apiUrl = server.baseUrl()
        Repository.api = Repository.createApi()
        server.jvmSettings().forEach { (key, value) -> System.setProperty(key, value) }
        Robolectric.setupContentProvider(InitializationProvider::class.java, "to.load.tigtog.androidx-startup")
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "to.load.tigtog.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "to.load.tigtog.FacebookInitProvider")
        // The UI texts the start loads from the stand-in's strings package.
        AppViewModel.sharedInstance.userInfoState.value =
            MoshiHolder.adapter(LocalizedStrings::class.java).fromJson(File("stubs/server/data/ui_texts.json").readText())!!
    }

    @After fun stopServer() = server.stop()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue(what, condition())
    }

    private fun listed(type: Int): Pair<VideoListActivity, () -> List<Int>?> {
        val list = Robolectric.buildActivity(VideoListActivity::class.java, Intent().putExtra("type", type)).setup().get()
        return list to { list.viewModel.videoList.value?.map { it.id } }
    }

    @Test fun openedAndFavouredTitlesAreListedAndDeleteAllEmptiesTheFavourites() {
        for (id in listOf(101, 202)) {
            val controller = Robolectric.buildActivity(PlayerActivity::class.java, Intent().putExtra("id", id)).setup()
            val detail = controller.get()
            waitFor("title $id loaded") { detail.viewModel.isCollected.value != null }
            detail.binding!!.collectButton.performClick()
            assertEquals(AppViewModel.sharedInstance.userInfoState.value.video_collected, detail.binding!!.collectButton.text.toString())
            controller.pause().stop().destroy()
        }
        val (history, historyIds) = listed(1)
        waitFor("the history") { historyIds()?.sorted() == listOf(101, 202) }
        val (favourites, favouriteIds) = listed(2)
        waitFor("the favourites") { favouriteIds()?.sorted() == listOf(101, 202) }
        favourites.binding!!.onClick(4)
        favourites.binding!!.onClick(5)
        waitFor("no favourites") { favouriteIds().isNullOrEmpty() }
        waitFor("the history kept") { historyIds()?.sorted() == listOf(101, 202) }
        // Delete selected: edit mode, one row ticked, delete.
        history.binding!!.onClick(2)
        waitFor("edit mode") { history.adapter.isEditMode }
        val rows = history.binding!!.recyclerView
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        StubApp.tap(rows.findViewHolderForAdapterPosition(historyIds()!!.indexOf(101))!!.itemView)
        history.binding!!.onClick(5)
        waitFor("only 202 left") { historyIds() == listOf(202) }
    }
}
