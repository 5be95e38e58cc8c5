package to.load.tigtog.ui

import android.view.View
import app.config.AppConfig
import app.databinding.ActivityAccountBinding
import app.databinding.ChangePasswordBinding
import app.databinding.ResetPasswordBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.widget.EditText
import to.load.tigtog.ui.AccountScreens.Companion.tap
import to.load.tigtog.ui.AccountScreens.Companion.type

/** A forgotten password reset with an email code (from the sign-in screen); a password changed from the account screen. */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    private lateinit var s: AccountScreens

    @Before fun start() { s = AccountScreens() }
    @After fun stop() = s.stop()

    @Test fun aForgottenPasswordIsResetWithTheEmailCode() {
        val login = Robolectric.buildActivity(AL::class.java).setup().get()
        login.binding!!.tvForgotPassword.tap()
        val screen = s.opened(login, ResetPasswordActivity::class.java)
        val b = screen.binding as ResetPasswordBinding
        (b.buttonPositive as EditText).type("guest")
        (b.hintView as EditText).type("guest@example.com")
        b.titleText.tap()
        s.answerCaptcha(screen)
        s.until { b.tipText.visibility == View.VISIBLE }
        (b.inputContainer as EditText).type(s.printedAfter("[stub] email code for guest@example.com")!!)
        (b.messageView as EditText).type("fresh-pass")
        (b.titleView as EditText).type("fresh-pas")
        assertTrue(b.buttonNegative.isEnabled)
        b.buttonNegative.tap()
        s.untilToast("The new passwords don't match")

        (b.titleView as EditText).type("fresh-pass")
        b.buttonNegative.tap()
        s.until { screen.isFinishing }
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("Success"))
        s.signIn("guest", "fresh-pass")
        assertEquals("guest", AppConfig.userInfo.account)
    }

    @Test fun theSignedInAccountChangesItsPasswordButNotWithAWrongOne() {
        s.signIn("demo", "demo1234")
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        (account.binding as ActivityAccountBinding).firstView.tap()
        val screen = s.opened(account, UpdatePasswordActivity::class.java)
        val b = screen.binding as ChangePasswordBinding
        assertEquals(View.GONE, b.confirmButton.visibility)
        b.oldPasswordInput.type("not-mine")
        b.newPasswordInput.type("demo5678")
        b.confirmPasswordInput.type("demo5678")
        assertEquals(View.VISIBLE, b.confirmButton.visibility)
        b.confirmButton.tap()
        s.untilToast("the old password is wrong")
        assertFalse(screen.isFinishing)

        b.oldPasswordInput.type("demo1234")
        b.confirmButton.tap()
        s.until { screen.isFinishing }
        s.signIn("demo", "demo5678")
        assertTrue(AppConfig.userInfo.token.isNotEmpty())
    }
}
