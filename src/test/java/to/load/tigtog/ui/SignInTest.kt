package to.load.tigtog.ui

import app.config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import to.load.tigtog.ui.AccountScreens.Companion.type

/** Signing in with an account and its password (AL), as the Mine tab and the detail page open it. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val s = AccountScreens()

    @After fun stop() = s.stop()

    @Test fun anAccountSignsInWithItsPassword() {
        val screen = Robolectric.buildActivity(AL::class.java).setup().get()
        val b = screen.binding!!
        assertEquals("Log in", b.btnLogin.text.toString())
        assertFalse(b.btnLogin.isEnabled)
        b.etAccount.type("demo")
        b.etPassword.type("demo1234")
        assertTrue(b.btnLogin.isEnabled)
        b.btnLogin.performClick()
        s.until { screen.isFinishing }
        assertEquals("demo", AppConfig.userInfo.account)
        assertTrue(AppConfig.userInfo.token.isNotEmpty())
    }

    @Test fun aWrongPasswordShowsTheServersMessage() {
        val screen = Robolectric.buildActivity(AL::class.java).setup().get()
        val b = screen.binding!!
        b.etAccount.type("guest")
        b.etPassword.type("not-the-password")
        b.btnLogin.performClick()
        s.untilToast("wrong username or password")
        assertFalse(screen.isFinishing)
        assertEquals("", AppConfig.userInfo.token)
    }
}
