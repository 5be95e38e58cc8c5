package to.load.tigtog.ui

import android.content.Intent
import app.config.AppConfig
import app.repository.Repository
import app.repository.genresContinuation
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.norvonor.net.entity.ApiResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Push messages: type 200 moves the app to the API address it carries; an address that is no http one clears it. */
@RunWith(RobolectricTestRunner::class)
class PushMessagingServiceTest {
    @Test fun anAddressMessagePointsTheApiAtItsAddress() {
        val server = StubServer.start(0)
        try {
            // Android creates the manifest's content providers before the app; Robolectric leaves it to the host.
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "to.load.tigtog.firebaseinitprovider")
            Robolectric.setupContentProvider(FacebookInitProvider::class.java, "to.load.tigtog.FacebookInitProvider")
            val service = Robolectric.setupService(PushMessagingService::class.java)
            service.handleIntent(Intent().putExtra("msg_type", "200").putExtra("url", server.baseUrl()))
            assertEquals(server.baseUrl(), AppConfig.apiUrl)
            assertTrue(runBlocking { Repository.callApi { genresContinuation(true) } } is ApiResponse.Success)

            service.handleIntent(Intent().putExtra("msg_type", 200).putExtra("url", "ftp://elsewhere"))
            assertNull(AppConfig.apiUrl)
        } finally {
            server.stop()
        }
    }
}
