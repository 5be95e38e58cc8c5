package to.load.tigtog.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import app.config.AppConfig
import app.dialog.FilterDialog
import app.repository.Repository
import app.screen.NoticeDialog
import com.b.R
import com.common.database.AppDatabase
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** The stand-in server and the app's start for the browse tests (home, categories, filter, search, topic page). */
class Screens(val server: StubServer = StubServer.start(0)) {

    init {
        AppConfig.apiUrl = server.baseUrl()
        Repository.api = Repository.createApi()
        server.jvmSettings().forEach { (key, value) -> System.setProperty(key, value) }
        Robolectric.setupContentProvider(InitializationProvider::class.java, "to.load.tigtog.androidx-startup")
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "to.load.tigtog.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "to.load.tigtog.FacebookInitProvider")
    }

    /** The start: LaunchActivity loads the configuration and the strings package, then opens the main screen (once per test JVM). */
    fun start(): Intent {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        until { shadowOf(launch).peekNextStartedActivity() != null }
        return shadowOf(launch).nextStartedActivity
    }

    fun <T : Activity> opened(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper until [done] holds (30 s at most); [done] is asked once a round and not again after it held. */
    fun until(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        var held = done()
        while (!held && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            held = done()
        }
        assertTrue(held)
    }

    /** Waits until the screen shows all the texts; returns the view of the second one. */
    fun showing(activity: Activity, vararg wanted: String): View {
        val root = activity.window.decorView
        val until = System.currentTimeMillis() + 20_000
        while (!texts(root).containsAll(wanted.toList()) && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
        }
        assertEquals(wanted.toList(), wanted.filter { it in texts(root) })
        return textView(root, wanted[1])!!
    }

    fun textView(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
