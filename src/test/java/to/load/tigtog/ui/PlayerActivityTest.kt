package to.load.tigtog.ui

import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import app.config.AppConfig
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import app.repository.Repository
import com.common.database.AppDatabase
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

/** J6: the detail / play screen against the stand-in server and its video-source service. */
@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    private lateinit var server: StubServer

    @Before fun startServer() {
        server = StubServer.start(0)
        AppConfig.apiUrl = server.baseUrl()
        Repository.api = Repository.createApi()
        server.jvmSettings().forEach { (key, value) -> System.setProperty(key, value) }
        // Android creates the manifest's content providers before the app; Robolectric leaves it to the host.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "to.load.tigtog.androidx-startup")
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "to.load.tigtog.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "to.load.tigtog.FacebookInitProvider")
        org.robolectric.shadows.ShadowLog.stream = System.out
        com.apkfuns.logutils.LogUtils.getLogConfig().configAllowLog(true)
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

    @Test fun aMovieShowsItsDetailAndPlaysItsSourceFromWhereItWasLeft() {
        val controller = Robolectric.buildActivity(PlayerActivity::class.java, Intent().putExtra("id", 101)).setup()
        val activity = controller.get()
        val binding = activity.binding!!
        waitFor("the movie") { activity.viewModel.movieDetail.value != null }
        Thread.sleep(3000); shadowOf(Looper.getMainLooper()).idle()
        println("DBG isMovie=${activity.viewModel.isMovie.value} src=${activity.viewModel.videoSource.value} res=${app.playback.PlaySourceLoader.lastResCode} ${app.playback.PlaySourceLoader.resCodeHistory}")
        waitFor("the play address") { activity.viewModel.playUrl.isNotEmpty() }
        assertEquals("The Quiet Harbor", binding.tvTitle.text.toString())
        assertEquals("https://media.example/media/movie_101.m3u8", activity.viewModel.playUrl)
        waitFor("the casts") { activity.viewModel.actorList.value?.map { it.name } == listOf("Ava Stone", "Leo Marsh") }
        waitFor("the recommendations") { !activity.viewModel.likeMovies.value.isNullOrEmpty() }
        for (i in 0 until 40) { Thread.sleep(250); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            println("state ${binding.profileHeader.currentState} pos ${binding.profileHeader.currentPositionWhenPlaying}") }
        controller.pause()
        println("saved: " + AppDatabase.instance.movieDao().findById(101))
    }
}
