package to.load.tigtog.ui

import android.app.Activity
import android.view.View
import app.config.AppConfig
import app.dialog.GoogleLoginDialog
import app.databinding.ActivityALoginBinding
import app.databinding.DialogGoogleLoginBinding
import androidx.databinding.DataBindingUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.load.tigtog.ui.AccountScreens.Companion.tap
import to.load.tigtog.ui.AccountScreens.Companion.type

/**
 * Signing in (AL, as the Mine tab and the detail page open it), with an email code (LoginActivity2)
 * and by registering (RegisterActivity), both opened from it; the Google sign-in dialog.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var s: AccountScreens

    @Before fun start() { s = AccountScreens() }
    @After fun stop() = s.stop()

    @Test fun anAccountSignsInWithItsPassword() {
        val screen = Robolectric.buildActivity(AL::class.java).setup().get()
        val b = screen.binding!!
        assertEquals("Log in", b.btnLogin.text.toString())
        assertFalse(b.btnLogin.isEnabled)
        b.etAccount.type("demo")
        b.etPassword.type("demo1234")
        assertTrue(b.btnLogin.isEnabled)
        b.btnLogin.tap()
        s.until { screen.isFinishing }
        assertEquals("demo", AppConfig.userInfo.account)
        assertTrue(AppConfig.userInfo.token.isNotEmpty())
    }

    @Test fun aWrongPasswordShowsTheServersMessage() {
        val screen = Robolectric.buildActivity(AL::class.java).setup().get()
        val b = screen.binding!!
        b.etAccount.type("guest")
        b.etPassword.type("not-the-password")
        b.btnLogin.tap()
        s.untilToast("wrong username or password")
        assertFalse(screen.isFinishing)
        assertEquals("", AppConfig.userInfo.token)
    }

    @Test fun anEmailSignsInWithTheCodeSentToIt() {
        val login = Robolectric.buildActivity(AL::class.java).setup().get()
        login.binding!!.tvEmailLogin.tap()
        val screen = s.opened(login, LoginActivity2::class.java)
        val b = screen.binding!!
        b.emailLoginEmailInputView.type("reader@example.com")
        (b as app.databinding.ActivityELoginBinding).getCodeView.tap()
        s.answerCaptcha(screen)
        s.until { b.clear.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.getCodeView.visibility)
        assertFalse(b.loginButton.isEnabled)

        b.emailLoginVerifyCodeInputView.type("000000".takeIf { it != s.printedAfter("[stub] email code for reader@example.com") } ?: "999999")
        b.loginButton.tap()
        s.untilToast("wrong verification code")

        b.emailLoginVerifyCodeInputView.type(s.printedAfter("[stub] email code for reader@example.com")!!)
        b.loginButton.tap()
        s.until { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("reader@example.com", AppConfig.userInfo.email)
        assertEquals("email", AppConfig.userInfo.loginType)
        assertFalse(AppConfig.userInfo.isSetAccount())
    }

    @Test fun aNewAccountRegistersAndAnEmailAlreadyRegisteredIsRefused() {
        val login = Robolectric.buildActivity(AL::class.java).setup().get()
        (login.binding as ActivityALoginBinding).tvSignUp.tap()
        val started = shadowOf(login).peekNextStartedActivityForResult()
        val screen = s.opened(login, RegisterActivity::class.java)
        val b = screen.binding!!
        assertEquals("Create an account", b.signUpLabel.text.toString())
        b.emailField.type("demo@example.com")
        b.passwordField.type("secret12")
        b.primaryButton.tap()
        s.untilToast("demo@example.com is already registered")
        assertFalse(screen.isFinishing)

        b.emailField.type("newcomer")
        b.primaryButton.tap()
        s.until { screen.isFinishing }
        assertEquals("newcomer", AppConfig.userInfo.account)
        shadowOf(login).receiveResult(started.intent, shadowOf(screen).resultCode, null)
        assertTrue(login.isFinishing)
    }

    @Test fun theGoogleDialogShowsItsFailureWhenNoAccountSignsIn() {
        val host = Robolectric.buildActivity(AL::class.java).setup().get()
        val dialog = GoogleLoginDialog()
        dialog.show(host)
        s.until { dialog.view != null }
        val b = DataBindingUtil.getBinding<DialogGoogleLoginBinding>(dialog.requireView())!!
        assertEquals("Google", b.bodyText.text.toString())
        b.bodyText.tap()
        val signIn = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        s.untilToast(app.config.AppViewModel.sharedInstance.userInfoState.getValue().c_fail)
        assertEquals("", AppConfig.userInfo.token)
    }
}
