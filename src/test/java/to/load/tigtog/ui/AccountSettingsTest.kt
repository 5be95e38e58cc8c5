package to.load.tigtog.ui

import android.view.View
import app.config.AppConfig
import app.databinding.AccountChangeBinding
import app.databinding.ActivityAccountBinding
import app.databinding.ResetPasswordBinding2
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
import android.os.Looper
import java.time.Duration
import to.load.tigtog.ui.AccountScreens.Companion.tap
import to.load.tigtog.ui.AccountScreens.Companion.type

/** The account screen (AccountActivity): setting a username for an email account, binding another email. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    private lateinit var s: AccountScreens

    @Before fun start() { s = AccountScreens() }
    @After fun stop() = s.stop()

    @Test fun anEmailAccountSetsAUsernameAndPassword() {
        s.emailSignIn("reader@example.com")
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val hub = account.binding as ActivityAccountBinding
        assertEquals("reader@example.com", hub.thirdText.text.toString())
        assertTrue(hub.rootLayout.isEnabled)
        hub.rootLayout.tap()
        val screen = s.opened(account, SetAccountActivity::class.java)
        val b = screen.binding as ResetPasswordBinding2
        b.accountInput.type("demo")
        b.newPasswordInput.type("reader-pass")
        b.confirmPasswordInput.type("reader-pass")
        b.actionText.tap()
        s.answerCaptcha(screen)
        s.until { b.infoText.visibility == View.VISIBLE }
        b.verificationCodeInput.type(s.printedAfter("[stub] email code for reader@example.com")!!)
        assertTrue(b.submitButton.isEnabled)
        b.submitButton.tap()
        s.untilToast("the username demo is taken")
        assertFalse(screen.isFinishing)

        b.accountInput.type("reader")
        b.submitButton.tap()
        s.until { screen.isFinishing }
        assertEquals("reader", AppConfig.userInfo.account)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("reader", hub.secondText.text.toString())
        assertFalse(hub.rootLayout.isEnabled)
        s.signIn("reader", "reader-pass")
        assertEquals("reader@example.com", AppConfig.userInfo.email)
    }

    @Test fun anotherEmailIsBoundUnlessItBelongsToAnotherAccount() {
        s.signIn("demo", "demo1234")
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        (account.binding as ActivityAccountBinding).secondView.tap()
        val screen = s.opened(account, SetEmailActivity::class.java)
        val b = screen.binding as AccountChangeBinding
        assertEquals("demo@example.com", b.secondHint.text.toString())
        assertEquals(View.VISIBLE, b.firstHint.visibility)
        b.logoutText.tap()
        s.answerCaptcha(screen)
        s.until { b.titleText.visibility == View.VISIBLE }
        b.firstEdit.type(s.printedAfter("[stub] email code for demo@example.com")!!)
        b.firstHint.tap()
        s.until { b.secondLabel.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.firstHint.visibility)

        b.thirdEdit.type("guest@example.com")
        b.deleteAccountText.tap()
        s.answerCaptcha(screen)
        s.until { b.hintText.visibility == View.VISIBLE }
        b.secondEdit.type(s.printedAfter("[stub] email code for guest@example.com")!!)
        b.secondLabel.tap()
        s.untilToast("guest@example.com is already registered to another account")

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        b.thirdEdit.type("demo.new@example.com")
        b.deleteAccountText.tap()
        s.answerCaptcha(screen)
        s.until { b.hintText.visibility == View.VISIBLE }
        b.secondEdit.type(s.printedAfter("[stub] email code for demo.new@example.com")!!)
        b.secondLabel.tap()
        s.until { screen.isFinishing }
        assertEquals("demo.new@example.com", AppConfig.userInfo.email)
    }
}
