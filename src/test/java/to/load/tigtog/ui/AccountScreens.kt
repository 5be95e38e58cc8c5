package to.load.tigtog.ui

import android.os.Looper
import android.widget.EditText
import app.config.AppConfig
import app.config.AppViewModel
import app.repository.Repository
import json.MoshiHolder
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import to.load.tigtog.bean.LocalizedStrings
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream

/**
 * What the account tests share: the stand-in server with the API pointed at it, the UI texts of
 * its strings package, and the captchas and email codes it prints (it sends no mail).
 */
class AccountScreens {
    private val printed = ByteArrayOutputStream()
    private val out = System.out
    val server: StubServer

    init {
        System.setOut(PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) { out.write(b); synchronized(printed) { printed.write(b) } }
        }, true))
        server = StubServer.start(0)
        AppConfig.apiUrl = server.baseUrl()
        Repository.api = Repository.createApi()
        AppViewModel.sharedInstance.userInfoState.setValue(MoshiHolder.adapter(LocalizedStrings::class.java)
            .fromJson(File("stubs/server/data/ui_texts.json").readText())!!)
    }

    fun stop() {
        server.stop()
        System.setOut(out)
    }

    /** The last value the server printed after [prefix] (a captcha or an email code). */
    fun printedAfter(prefix: String): String? =
        Regex(Regex.escape(prefix) + "[^:]*: (\\w+)").findAll(synchronized(printed) { printed.toString() }).lastOrNull()?.groupValues?.get(1)

    /** Runs the main looper until [done] holds (requests answer on other threads). */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    fun untilToast(text: String) = until { ShadowToast.getTextOfLatestToast()?.toString() == text }

    companion object {
        fun EditText.type(text: String) {
            setText(text)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
