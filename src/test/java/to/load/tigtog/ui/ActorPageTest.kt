package to.load.tigtog.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import to.load.tigtog.bean.ActorBean
import java.time.Duration

/** The actor page lists the actor's titles (getVideosByCast) and a title opens the detail screen. */
@RunWith(RobolectricTestRunner::class)
class ActorPageTest {
    private lateinit var server: StubServer

    @Before fun startServer() {
        server = StubServer.start(0)
        AppConfig.apiUrl = server.baseUrl()
        Repository.api = Repository.createApi()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "to.load.tigtog.androidx-startup")
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "to.load.tigtog.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "to.load.tigtog.FacebookInitProvider")
    }

    @After fun stopServer() = server.stop()

    @Test fun anActorsTitlesAreListedAndOneOpensItsDetail() {
        val intent = Intent().putExtra("bean", ActorBean(name = "Mina Park"))
        val page = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().get()
        val list = page.binding!!.recyclerView
        val until = System.currentTimeMillis() + 30_000
        while (page.swipeRefreshHandler.itemCount < 3 && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        val titles = page.swipeRefreshHandler.snapshot().items.map { it.title }
        assertTrue(titles.toString(), titles.containsAll(listOf("Rooftop Summer", "Night Market", "Signal Lost")))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, opened.component!!.className)
        assertEquals(page.swipeRefreshHandler.snapshot().items[0].id, opened.getIntExtra("id", 0))
    }

    /** From the player page: a cast member's tap shows their panel with their titles, and one opens its page. */
    @Test fun aCastMemberOnThePlayerPageShowsTheirTitlesAndOneOpensItsPage() {
        AppViewModel.sharedInstance.userInfoState.value =
            MoshiHolder.adapter(LocalizedStrings::class.java).fromJson(File("stubs/server/data/ui_texts.json").readText())!!
        val page = Robolectric.buildActivity(PlayerActivity::class.java, Intent().putExtra("id", 101)).setup().get()
        val root = page.window.decorView
        StubApp.waitUntil { "Ava Stone" in StubApp.texts(root) }
        StubApp.tap(row(root, "Ava Stone"))
        val panel = page.findViewById<View>(com.b.R.id.actorPanel)
        StubApp.waitUntil { StubApp.texts(panel).containsAll(listOf("Ava Stone", "The Quiet Harbor", "Long Way Home", "Harbour Lights")) }
        StubApp.tap(row(panel, "Harbour Lights"))
        StubApp.waitUntil()
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, opened.component!!.className)
        assertEquals(201, opened.getIntExtra("id", 0))
    }

    /** The list row that shows [text]. */
    private fun row(root: View, text: String): View {
        fun find(v: View): View? = when {
            v is TextView && v.isShown && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var row = find(root)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }
}
