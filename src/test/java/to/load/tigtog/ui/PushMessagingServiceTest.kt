package to.load.tigtog.ui

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import app.config.AppViewModel
import app.repository.AccountLoginCoroutine
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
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

/**
 * Push messages: type 200 moves the app to the API address it carries, an address that is no
 * http one clears it; type 201 tells a signed-in member without VIP, on the main screen's channel,
 * and its tap opens check-in; type 1 signs the account out.
 */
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

    @Test fun aVipMessageOpensCheckInAndASignOutMessageSignsOut() {
        val server = StubServer.start(0)
        try {
            AppConfig.apiUrl = server.baseUrl()
            Repository.api = Repository.createApi()
            Robolectric.setupContentProvider(InitializationProvider::class.java, "to.load.tigtog.androidx-startup")
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "to.load.tigtog.firebaseinitprovider")
            Robolectric.setupContentProvider(FacebookInitProvider::class.java, "to.load.tigtog.FacebookInitProvider")
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
            val user = (runBlocking { Repository.callApi(AccountLoginCoroutine("guest", "guest1234")) } as ApiResponse.Success).data!!
            AppViewModel.sharedInstance.onUserLoggedIn(user, 1)
            // The main screen's start-up work creates the notification channel the messages use.
            Robolectric.buildActivity(MainActivity::class.java).setup()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val notifications = app.getSystemService(NotificationManager::class.java)
            assertEquals("100", notifications.notificationChannels.single().id)

            val service = Robolectric.setupService(PushMessagingService::class.java)
            service.handleIntent(Intent().putExtra("msg_type", "201").putExtra("title", "VIP").putExtra("content", "Your trial is waiting"))
            val shown = shadowOf(notifications).allNotifications.single()
            assertEquals("100", shown.channelId)
            assertEquals("Your trial is waiting", shown.extras.getString(Notification.EXTRA_TEXT))
            val opened = Robolectric.buildActivity(MainActivity::class.java, shadowOf(shown.contentIntent).savedIntent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertEquals(CheckInActivity::class.java.name, shadowOf(opened).nextStartedActivity.component!!.className)

            service.handleIntent(Intent().putExtra("msg_type", "1"))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertFalse(AppViewModel.sharedInstance.isLoggedIn)
        } finally {
            server.stop()
        }
    }
}
