package app.repository

import android.os.Looper
import app.config.AppConfig
import app.request.ViewModelLauncher
import com.norvonor.net.entity.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The request path the jobs share: Repository -> ApiService -> the stand-in server, and back. */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private lateinit var server: StubServer

    @Before fun pointTheApiAtTheStubServer() {
        server = StubServer.start(0)
        AppConfig.apiUrl = server.baseUrl()
        Repository.api = Repository.createApi()
    }

    @After fun stopServer() = server.stop()

    @Test fun replyDataIsUnwrappedIntoSuccess() = runBlocking {
        val reply = Repository.callApi { genresContinuation(true) }
        assertTrue(reply is ApiResponse.Success)
        assertEquals("Action", reply.data!!.first { it.id == 111 }.name)
    }

    @Test fun aTvShowIsReadWithItsSeasonsAndEpisodes() = runBlocking {
        val show = (Repository.callApi { queryMovieDataSuspend(201) } as ApiResponse.Success).data!!
        assertEquals("Harbour Lights", show.title)
        val parts = (Repository.callApi(GetVideoPartCoroutine(201)) as ApiResponse.Success).data!!
        assertEquals(listOf(1, 2, 3), parts.data.map { it.num })
        assertEquals(6, parts.data.first().list.size)
    }

    @Test fun aCookieGoesBackOnlyToTheHostThatSetIt() {
        val jar = MemoryCookieJar().apply { cookies = listOf() }
        val api = server.baseUrl().toHttpUrl()
        jar.saveFromResponse(api, listOf(Cookie.parse(api, "session=abc")!!))
        assertEquals(listOf("session"), jar.loadForRequest(api.resolve("/movie/getMovies")!!).map { it.name })
        assertEquals(emptyList<Cookie>(), jar.loadForRequest("https://media.example/media/movie_101.m3u8".toHttpUrl()))
    }

    @Test fun errorCodeReachesTheErrorCallbackAndLogsOut() {
        AppConfig.userInfo = AppConfig.userInfo.copy(token = "expired")
        var code: Int? = null
        var msg: String? = null
        val job = ViewModelLauncher.launchRequest(CoroutineScope(Dispatchers.Unconfined),
            { Repository.callApi(GetFamilyParamsCoroutine()) }) { builder ->
            builder.onError = { c, _, m -> code = c; msg = m }
        }
        runBlocking { job.join() }
        assertEquals(9, code)
        assertTrue(!msg.isNullOrBlank())
        // Code 9 makes the repository replace the account with an anonymous one.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", AppConfig.userInfo.token)
    }
}
