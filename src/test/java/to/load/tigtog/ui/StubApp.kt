package to.load.tigtog.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.AppConfig
import app.config.AppViewModel
import app.config.ConfigViewModel
import app.repository.Repository
import app.request.RequestState
import androidx.startup.InitializationProvider
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** Test helper: the app pointed at a stand-in server and started as LaunchActivity does (config, strings package). */
object StubApp {
    fun start(): StubServer = start(StubServer.start(0))

    /** start() on a server whose sys_config.json (in a copy of its data) is edited by [sysConfig] first. */
    fun start(sysConfig: (String) -> String): StubServer = start(server(sysConfig))

    /** A stand-in server on a copy of its data whose sys_config.json is edited by [sysConfig] first. */
    fun server(sysConfig: (String) -> String): StubServer {
        val data = java.nio.file.Files.createTempDirectory("stub-data").toFile()
        java.io.File("stubs/server/data").copyRecursively(data)
        java.io.File(data, "sys_config.json").run { writeText(sysConfig(readText())) }
        System.setProperty("stubserver.data", data.path)
        try { return StubServer.start(0) } finally { System.clearProperty("stubserver.data") }
    }

    /** The server's switch for ads (common_config enable_ad) turned on. */
    val adsOn: (String) -> String = { it.replace("\"enable_ad\": \"0\"", "\"enable_ad\": \"1\"") }

    private fun start(server: StubServer): StubServer {
        // Android creates the manifest's content providers before the app; Robolectric leaves it to the host.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "to.load.tigtog.androidx-startup")
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "to.load.tigtog.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "to.load.tigtog.FacebookInitProvider")
        AppConfig.apiUrl = server.baseUrl()
        Repository.api = Repository.createApi()
        val config = ConfigViewModel()
        config.directDownloadConfig()
        waitUntil { config.stateLiveData.value is RequestState.Success }
        // The common config (languages, share text), as the main screen asks for it.
        var loaded = false
        AppViewModel.sharedInstance.requestNoticeIfDue({ loaded = it }, true)
        waitUntil { loaded }
        return server
    }

    /** Runs the main looper (frames, posted work) for a moment, then until [done] holds (at most 20 s). */
    fun waitUntil(done: () -> Boolean = { true }) {
        val until = System.currentTimeMillis() + 20_000
        var held: Boolean
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            held = done()
        } while (!held && System.currentTimeMillis() < until)
        assertTrue("timed out", held)
    }

    /** A tap after the app's click debounce (500 ms) has passed. */
    fun tap(view: View) {
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
    }

    /** The texts a screen shows, laid out at phone size. */
    fun texts(root: View): List<String> {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        fun walk(v: View): List<String> = when {
            !v.isShown -> emptyList()
            v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
            v is ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(root)
    }
}
