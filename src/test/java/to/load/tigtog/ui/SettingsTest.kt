package to.load.tigtog.ui

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.config.AppViewModel
import app.databinding.ActivityLanguageBinding
import app.databinding.ActivitySettingsBinding
import app.databinding.DialogExitBinding
import app.databinding.DialogVersionBinding
import app.dialog.ExitDialog
import app.dialog.TwoButtonViewModel
import app.dialog.VersionCheckHandler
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
import to.load.tigtog.bean.KeyedItem
import java.io.File

/** The settings screen (version, cache size, clearing it, the update dialog), the language screen and the exit dialog. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var server: StubServer

    @Before fun start() { server = StubApp.start() }
    @After fun stop() = server.stop()

    private fun settings(): SettingsActivity {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        StubApp.waitUntil { settings.cacheSizeBytes >= 0 }
        return settings
    }

    @Test fun settingsShowTheVersionAndCacheSizeAndClearTheCache() {
        val app = MainApplication.getInstance()
        File(app.cacheDir, "posters").apply { mkdirs() }.resolve("a.jpg").writeBytes(ByteArray(3 * 1024 * 1024 + 10))
        val settings = settings()
        val binding = settings.binding as ActivitySettingsBinding
        // A rebind (its strings) sets the label back to the calculating text; on a slow machine that
        // can come after the first measure, so the test measures again once the binding has settled.
        StubApp.waitUntil()
        settings.refreshCache()
        StubApp.waitUntil { binding.textCannotPlay.text.endsWith("MB") }
        val texts = StubApp.texts(binding.root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Settings", "1.0.7", "English", "Clear the cache")))
        assertTrue(settings.cacheSizeBytes >= 3 * 1024 * 1024)
        assertEquals("${settings.cacheSizeBytes / 1024 / 1024}MB", binding.textCannotPlay.text.toString())
        binding.layoutSubtitle.performClick()
        StubApp.waitUntil { binding.textCannotPlay.text == "0MB" }
        assertFalse(File(app.cacheDir, "posters").exists())
        // The update row: the server names version 108, newer than this build (107), so the dialog offers it.
        binding.layoutPlay.performClick()
        StubApp.waitUntil { settings.supportFragmentManager.fragments.any { it is TwoButtonViewModel } }
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<TwoButtonViewModel>().single()
        StubApp.waitUntil()
        val version = DataBindingOf<DialogVersionBinding>(dialog)
        assertEquals(listOf("An update is available", "Not now", "Update"),
            listOf(version.upgradeTitle, version.update, version.upgradePlus).map { it.text.toString() })
        assertTrue(version.upgradeSubText.text.startsWith("Version 1.0.8"))
        // No store app here: "update" falls back to the update page's address.
        version.upgradePlus.performClick()
        val opened = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(server.baseUrl() + "/pages/update_log.html", opened.dataString)
        assertNull(opened.`package`)
    }

    @Test fun theAccountRowSignsInOpensTheAccountScreenAndSignsOut() {
        var settings = settings()
        var binding = settings.binding as ActivitySettingsBinding
        assertFalse(binding.textSubtitleMismatch.isShown)
        binding.layoutQuick.performClick()
        val signIn = Robolectric.buildActivity(AL::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        signIn.binding!!.etAccount.setText("demo")
        signIn.binding!!.etPassword.setText("demo1234")
        StubApp.tap(signIn.binding!!.btnLogin)
        StubApp.waitUntil { signIn.isFinishing }
        settings = settings()
        binding = settings.binding as ActivitySettingsBinding
        assertTrue(StubApp.texts(binding.root).contains("Log out"))
        binding.layoutQuick.performClick()
        assertEquals(AccountActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        StubApp.tap(binding.textSubtitleMismatch)
        StubApp.waitUntil { settings.isFinishing }
        assertFalse(AppViewModel.sharedInstance.isLoggedIn)
        assertFalse(AppConfig.userInfo.isLogin)
    }

    @Test fun theUpdateCheckToastsWhenTheServerHasNoNewerVersion() {
        val settings = settings()
        VersionCheckHandler(settings, false, true)(listOf(KeyedItem(key = "version", value = "107")))
        StubApp.waitUntil()
        assertEquals("You have the latest version", ShadowToast.getTextOfLatestToast())
        assertTrue(settings.supportFragmentManager.fragments.none { it is TwoButtonViewModel })
    }

    @Test fun choosingALanguageLoadsItsTexts() {
        val screen = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val binding = screen.binding as ActivityLanguageBinding
        val list = binding.recyclerView
        StubApp.waitUntil { list.adapter?.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(listOf("English", "Português"), StubApp.texts(list))
        // The language in use is marked; choosing it again changes nothing.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        StubApp.waitUntil()
        assertFalse(binding.tvConfirm.isEnabled)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        StubApp.waitUntil()
        assertTrue(binding.tvConfirm.isEnabled)
        binding.tvConfirm.performClick()
        StubApp.waitUntil { shadowOf(screen).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        assertEquals("pt", AppConfig.appLanguage)
        assertEquals("Definições", AppViewModel.sharedInstance.userInfoState.value.settings)
        val texts = StubApp.texts(settings().binding!!.root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Definições", "Idioma", "Português", "Limpar a cache")))
    }

    @Test fun backOnTheMainScreenAsksBeforeLeaving() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onBackPressedDispatcher.onBackPressed()
        StubApp.waitUntil()
        var exit = DataBindingOf<DialogExitBinding>(main.supportFragmentManager.fragments.filterIsInstance<ExitDialog>().single())
        assertEquals("Are you sure you want to exit the app?", exit.questionView.text.toString())
        exit.cancelView.performClick()
        StubApp.waitUntil()
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        StubApp.waitUntil()
        exit = DataBindingOf(main.supportFragmentManager.fragments.filterIsInstance<ExitDialog>().single { it.isAdded && !it.isRemoving })
        exit.confirmView.performClick()
        assertTrue(main.isFinishing)
    }
}

/** The binding of a shown dialog fragment. */
@Suppress("UNCHECKED_CAST")
fun <B : androidx.databinding.ViewDataBinding> DataBindingOf(dialog: DialogFragment): B =
    androidx.databinding.DataBindingUtil.getBinding<B>(dialog.requireView())!!
