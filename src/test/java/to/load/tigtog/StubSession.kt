package to.load.tigtog

import android.os.Looper
import app.config.AppConfig
import app.config.AppViewModel
import app.config.ConfigViewModel
import app.repository.Repository
import androidx.startup.InitializationProvider
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import com.norvonor.net.entity.ApiResponse
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/**
 * The stand-in server for a test, with the app pointed at it as the start does: the API URL
 * preference, the strings package through ConfigViewModel, and (for the jobs that need an account)
 * a log-in with a seed account of stubs/server/data/accounts.json.
 */
class StubSession : AutoCloseable {
    val server: StubServer = StubServer.start(0)

    init {
        // Android creates the manifest's content providers before the app; Robolectric leaves it to the host.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "to.load.tigtog.androidx-startup")
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "to.load.tigtog.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "to.load.tigtog.FacebookInitProvider")
        AppConfig.apiUrl = server.baseUrl()
        Repository.api = Repository.createApi()
        val config = ConfigViewModel()
        config.directDownloadConfig()
        waitFor("the strings package") { AppConfig.tb != null }
    }

    /** Logs in as the app stores a logged-in account (AppViewModel.onUserLoggedIn). */
    fun logIn(username: String, password: String) {
        val user = runBlocking { Repository.callApi { Repository.api.login(username, password) } }
        AppViewModel.sharedInstance.onUserLoggedIn((user as ApiResponse.Success).data!!, 0)
    }

    override fun close() = server.stop()

    companion object {
        /** Runs the main looper for [millis] (frames: pending bindings, dialogs). */
        fun settle(millis: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

        /** Runs the main looper until [done] holds (10 s at most). */
        fun waitFor(what: String, done: () -> Boolean) {
            val until = System.currentTimeMillis() + 10_000
            while (!done()) {
                check(System.currentTimeMillis() < until) { "timed out waiting for $what" }
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
        }
    }
}
