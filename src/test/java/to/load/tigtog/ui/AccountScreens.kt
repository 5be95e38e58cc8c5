package to.load.tigtog.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.config.AppConfig
import app.databinding.ActivityELoginBinding
import app.databinding.DialogSendEmailCodeBinding
import app.dialog.ActionRunner
import app.config.AppViewModel
import app.repository.Repository
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import json.MoshiHolder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import to.load.tigtog.bean.LocalizedStrings
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.time.Duration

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
        // Android creates the manifest's content providers before the app; Robolectric leaves it to the host.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "to.load.tigtog.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "to.load.tigtog.FacebookInitProvider")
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

    fun untilToast(text: String) = until { ShadowToast.showedToast(text) }

    /** Answers the captcha dialog that [activity] shows before an email code is sent. */
    fun answerCaptcha(activity: FragmentActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ActionRunner>().single()
        val b = DataBindingUtil.getBinding<DialogSendEmailCodeBinding>(dialog.requireView())!!
        until { b.progressBar.visibility == View.GONE }
        b.inputEdit.type(printedAfter("[stub] captcha for device")!!)
        b.titleText.tap()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signs in through the account sign-in screen, as a user would. */
    fun signIn(account: String, password: String) {
        val screen = Robolectric.buildActivity(AL::class.java).setup().get()
        screen.binding!!.etAccount.type(account)
        screen.binding!!.etPassword.type(password)
        screen.binding!!.btnLogin.tap()
        until { screen.isFinishing }
    }

    /** Signs in with a code sent to [email] (the email sign-in screen, as AL opens it). */
    fun emailSignIn(email: String) {
        val screen = Robolectric.buildActivity(LoginActivity2::class.java).setup().get()
        val b = screen.binding as ActivityELoginBinding
        b.emailLoginEmailInputView.type(email)
        b.getCodeView.tap()
        answerCaptcha(screen)
        until { b.clear.visibility == View.VISIBLE }
        b.emailLoginVerifyCodeInputView.type(printedAfter("[stub] email code for $email")!!)
        b.loginButton.tap()
        until { screen.isFinishing }
    }

    /** The activity [from] started last, created and shown. */
    fun <T : Activity> opened(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        check(intent.component!!.className == type.name) { "opened ${intent.component}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    companion object {
        /** A tap half a second after the last one (the app's click listeners drop quicker repeats). */
        fun View.tap() {
            Thread.sleep(550)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            performClick()
        }

        fun EditText.type(text: String) {
            setText(text)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
