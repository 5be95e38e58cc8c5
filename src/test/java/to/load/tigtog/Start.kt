package to.load.tigtog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.AppConfig
import app.repository.Repository
import com.b.R
import com.facebook.internal.FacebookInitProvider
import androidx.startup.InitializationProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import to.load.tigtog.ui.LaunchActivity
import to.load.tigtog.ui.MainActivity
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start of the app under Robolectric, its host here, with the stand-in server: MainApplication,
 * LaunchActivity (configuration and strings package from the server), then the main screen, whose
 * texts are printed and whose picture is written to target/start.png. `main` runs it as a program.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test fun startReachesTheMainScreenWithItsFiveTabs() {
        val server = StubServer.start(0)
        try {
            // The API URL preference points the app at the stand-in server.
            AppConfig.apiUrl = server.baseUrl()
            Repository.api = Repository.createApi()
            // The hosts the code names itself (video source, trailers) through the JVM's proxy and trust settings.
            server.jvmSettings().forEach { (key, value) -> System.setProperty(key, value) }
            // Android creates the manifest's content providers before the app; Robolectric leaves it to the host.
            Robolectric.setupContentProvider(InitializationProvider::class.java, "to.load.tigtog.androidx-startup")
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "to.load.tigtog.firebaseinitprovider")
            Robolectric.setupContentProvider(FacebookInitProvider::class.java, "to.load.tigtog.FacebookInitProvider")
            val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
            var next = shadowOf(launch).nextStartedActivity
            val until = System.currentTimeMillis() + 30_000
            while (next == null && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
                next = shadowOf(launch).nextStartedActivity
            }
            assertNotNull("LaunchActivity opened no screen", next)
            assertEquals(MainActivity::class.java.name, next!!.component!!.className)
            assertNotNull("the strings package was not loaded", AppConfig.tb)
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            val menu = main.binding!!.bottomNavView.menu
            assertEquals(listOf(R.id.home, R.id.category, R.id.live, R.id.video, R.id.mine),
                (0 until menu.size()).map { menu.getItem(it).itemId })
            // The main screen's start-up work (InitDelayJob) runs after its first frame; the home tab
            // then lists the server's rows (its first movie and row title).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val root = main.window.decorView
            var shown = emptyList<String>()
            val homeUntil = System.currentTimeMillis() + 30_000
            while (!shown.containsAll(listOf("Orbit of Ash", "Trending now")) && System.currentTimeMillis() < homeUntil) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                root.layout(0, 0, 1080, 1920)
                shown = texts(root)
            }
            println("Main screen texts: $shown")
            assertTrue(shown.containsAll(listOf("Orbit of Ash", "Trending now")))
            val picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(picture))
            File("target").mkdirs()
            File("target/start.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Main screen picture: target/start.png")
        } finally {
            server.stop()
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @JvmStatic fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
