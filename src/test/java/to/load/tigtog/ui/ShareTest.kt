package to.load.tigtog.ui

import android.content.Intent
import app.config.AppConfig
import app.databinding.DialogBaseBinding2
import app.databinding.ShareDialogBindingBase
import app.dialog.PraiseDialog
import app.dialog.ShareDialogFragment
import app.dialog.ShareTipsDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The share dialog (ACTION_SEND, today's share count), the share tips, the praise dialog and the store link's fallback. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    private lateinit var server: StubServer
    private lateinit var main: SettingsActivity

    @Before fun start() {
        server = StubApp.start()
        main = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
    }

    @After fun stop() = server.stop()

    private inline fun <reified D : androidx.fragment.app.DialogFragment> shown(): D {
        StubApp.waitUntil { main.supportFragmentManager.fragments.any { it is D && it.isAdded && !it.isRemoving } }
        return main.supportFragmentManager.fragments.filterIsInstance<D>().single { it.isAdded && !it.isRemoving }
    }

    /** The text the app handed to the share sheet it opened. */
    private fun sharedText(): String {
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test fun sharingSendsTheServersTextAndCountsTodaysShares() {
        ShareDialogFragment.show(main)
        val share = DataBindingOf<ShareDialogBindingBase>(shown<ShareDialogFragment>())
        assertTrue(StubApp.texts(share.root).containsAll(listOf("Share to get VIP", "Join VIP", "Share")))
        share.buttonNegative.performClick()
        assertEquals("Movies and TV shows to watch, free: ${server.baseUrl()}/pages/update_log.html", sharedText())
        StubApp.tap(share.buttonNegative)
        sharedText()
        assertEquals(2, AppConfig.shareCountLastDay)
        // A share on a new day starts the count again.
        AppConfig.lastShareTime = System.currentTimeMillis() - 2 * 24 * 3600_000L
        StubApp.tap(share.buttonNegative)
        sharedText()
        assertEquals(1, AppConfig.shareCountLastDay)
    }

    @Test fun withoutTheServersShareTextNothingIsSharedAndTheCodeSaysSo() {
        AppConfig.shareContent = ""
        ShareDialogFragment.share(main)
        StubApp.waitUntil()
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals("Could not load the share settings", ShadowToast.getTextOfLatestToast())
    }

    @Test fun shareTipsShareOrJustClose() {
        var closed = 0
        ShareTipsDialog { closed++ }.show(main)
        var tips = DataBindingOf<DialogBaseBinding2>(shown<ShareTipsDialog>())
        assertEquals(listOf("Share the app with your friends and watch together.", "Share with friends", "Cancel", "Share"),
            listOf(tips.titleText, tips.messageText, tips.btnLeft, tips.btnRight).map { it.text.toString() })
        tips.btnLeft.performClick()
        StubApp.waitUntil()
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(0, closed)
        ShareTipsDialog { closed++ }.show(main)
        tips = DataBindingOf(shown<ShareTipsDialog>())
        tips.btnRight.performClick()
        assertTrue(sharedText().startsWith("Movies and TV shows to watch"))
        assertEquals(1, closed)
    }

    @Test fun praiseOpensTheStoreOrWaits() {
        var later = 0
        PraiseDialog { later++ }.show(main)
        var praise = DataBindingOf<DialogBaseBinding2>(shown<PraiseDialog>())
        assertEquals(listOf("Enjoying the app?", "Rate us five stars to support us", "Later", "OK"),
            listOf(praise.titleText, praise.messageText, praise.btnLeft, praise.btnRight).map { it.text.toString() })
        praise.btnLeft.performClick()
        StubApp.waitUntil()
        assertEquals(1, later)
        assertFalse(AppConfig.isPraiseFinish)
        PraiseDialog { later++ }.show(main)
        praise = DataBindingOf(shown<PraiseDialog>())
        praise.btnRight.performClick()
        assertTrue(AppConfig.isPraiseFinish)
        val store = shadowOf(main).nextStartedActivity
        assertEquals("market://details?id=" + main.packageName, store.dataString)
        assertEquals("com.android.vending", store.`package`)
    }

    @Test fun theStoreLinkFallsBackToAnyViewerWhereNoStoreIsInstalled() {
        val results = SearchResultFragment("harbour")
        main.supportFragmentManager.beginTransaction().add(results, "results").commitNow()
        OpenPlayStoreAction(results)()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals("market://details?id=example.animation.player", opened.dataString)
        assertNull(opened.`package`)
    }
}
