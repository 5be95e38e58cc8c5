package to.load.tigtog.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.app.MediaRouteChooserDialogFragment
import app.cast.callbacks.CastManager
import app.cast.callbacks.DisconnectAction
import app.cast.callbacks.PlayVideoAction
import app.cast.callbacks.ShowCastAction
import app.config.AppConfig
import app.config.AppViewModel
import app.databinding.DialogGoogleCastBinding
import app.databinding.DialogJoinVipBinding
import app.dialog.GoogleCastDialog
import app.dialog.JoinVipDialog
import app.repository.Repository
import com.b.R
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import to.load.tigtog.bean.LocalizedStrings
import json.MoshiHolder
import java.io.File
import java.time.Duration

/**
 * Cast: the player's cast button finds no cast device here (the served cast framework, no
 * device) and stays off; the cast dialog's confirm goes through the free-cast gate;
 * casting through the external app hands it the video, or without it shows the install message.
 */
@RunWith(RobolectricTestRunner::class)
class CastTest {
    private lateinit var server: StubServer
    private val strings get() = AppViewModel.sharedInstance.userInfoState.value

    @Before fun start() {
        CastManager.reset()
        // Android creates the manifest's content providers before the app; Robolectric leaves it to the host.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "to.load.tigtog.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "to.load.tigtog.FacebookInitProvider")
        server = StubServer.start(0)
        server.jvmSettings().forEach { (key, value) -> System.setProperty(key, value) }
        AppConfig.apiUrl = server.baseUrl()
        Repository.api = Repository.createApi()
        AppViewModel.sharedInstance.userInfoState.setValue(MoshiHolder.adapter(LocalizedStrings::class.java)
            .fromJson(File("stubs/server/data/ui_texts.json").readText())!!)
    }

    @After fun stop() = server.stop()

    @Test fun theCastButtonOnThePlayerFindsNoDeviceAndStaysOff() {
        for ((id, title) in listOf(101 to "The Quiet Harbor", 102 to "Rooftop Summer")) {
            val player = player(id)
            waitFor("$title to load") { player.viewModel.playUrl.isNotEmpty() }
            // What a cast would send: the title and its address.
            assertEquals(title, CastManager.title)
            assertEquals(player.viewModel.playUrl, CastManager.url)
            val button = player.findViewById<MediaRouteButton>(R.id.btnGoogleCast)
            assertTrue(CastManager.buttonRefs.any { it.get() === button })
            // The cast framework finds no device here: no session, the button stays off and a tap opens nothing.
            assertNull(CastManager.getSessionManager()?.currentCastSession)
            assertTrue(!button.isEnabled)
            val toasts = ShadowToast.shownToastCount()
            tap(button)
            assertEquals(toasts, ShadowToast.shownToastCount())
            assertTrue(player.supportFragmentManager.fragments.none { it is MediaRouteChooserDialogFragment })
            player.finish()
        }
    }

    @Test fun theCastDialogsConfirmCastsWhileFreeCastsRemainThenAsksForVip() {
        val player = player(101)
        waitFor("the movie to load") { player.viewModel.playUrl.isNotEmpty() }
        AppConfig.freeCastCount = 1
        AppConfig.castCount = 0
        // One free cast left: confirm goes on to load the video, which finds no device.
        val join = confirmCast(player)
        assertEquals(String.format(strings.vip_dialog_cast_remain, 1), views(join).contentText.text.toString())
        views(join).confirmButton.performClick()
        idle()
        assertTrue(ShadowToast.showedToast(strings.cast_fail))
        assertNull(shadowOf(player).nextStartedActivity)

        // The free casts are used up: the same confirm opens the VIP screen instead.
        AppConfig.castCount = 1
        val used = confirmCast(player)
        assertEquals(String.format(strings.vip_dialog_cast_remain, 0), views(used).contentText.text.toString())
        assertEquals(strings.vip_dialog_get_vip, views(used).confirmButton.text.toString())
        views(used).confirmButton.performClick()
        idle()
        assertEquals(VipActivity::class.java.name, shadowOf(player).nextStartedActivity.component!!.className)
    }

    @Test fun theCastAppTakesTheVideoAndWithoutItTheInstallMessageShows() {
        val player = player(101)
        waitFor("the movie to load") { player.viewModel.playUrl.isNotEmpty() }
        val app = RuntimeEnvironment.getApplication()
        val cast = PlayVideoAction(true, 0, "The Quiet Harbor", player.viewModel.playUrl, null, null, player)
        // The cast app takes the video, and the cast is counted.
        cast()
        val sent = shadowOf(app).nextStartedActivity
        assertEquals(AppConfig.castAppPackage, sent.`package`)
        assertEquals(Uri.parse(player.viewModel.playUrl), sent.data)
        assertEquals(1, AppConfig.castCount)

        // Neither the cast app nor a store is installed: the code's own install message, nothing counted.
        shadowOf(app).checkActivities(true)
        cast()
        assertEquals(String.format(strings.cast_toast_install_app_new, AppConfig.castAppName), ShadowToast.getTextOfLatestToast())
        assertEquals(1, AppConfig.castCount)
    }

    /** The player screen of title [id], opened as from the downloads (nothing saved): it shows the title and plays nothing here. */
    private fun player(id: Int): PlayerActivity =
        Robolectric.buildActivity(PlayerActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java)
            .putExtra("id", id)).setup().get()

    /**
     * Shows the dialog a connected session shows, as CastManager's touch listener builds it, taps
     * its confirm icon and returns the join-VIP dialog that opens.
     */
    private fun confirmCast(activity: FragmentActivity): JoinVipDialog {
        GoogleCastDialog(false, "Living Room TV", ShowCastAction, DisconnectAction).showInActivity(activity)
        idle()
        val cast = DataBindingUtil.getBinding<DialogGoogleCastBinding>(
            activity.supportFragmentManager.fragments.filterIsInstance<GoogleCastDialog>().single().requireView())!!
        assertTrue(texts(cast.root).containsAll(listOf("Living Room TV", strings.cast_device, strings.cast_disconnect_device)))
        cast.confirmIcon.performClick()
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<JoinVipDialog>().single()
    }

    private fun views(dialog: JoinVipDialog) = DataBindingUtil.getBinding<DialogJoinVipBinding>(dialog.requireView())!!

    private fun tap(button: MediaRouteButton) {
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10f, 10f, 0))
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue("waited for $what", done())
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
