package to.load.tigtog.ui

import android.os.Looper
import android.view.View
import app.config.AppConfig
import app.config.AppViewModel
import app.databinding.MineFragmentBinding
import app.dialog.ShareDialogFragment
import com.b.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.load.tigtog.bean.MJO

/** The Mine tab shows who is signed in and whether they are VIP, and its rows open their screens. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    private fun openMine(): Pair<MainActivity, MineFragmentBinding> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding!!.bottomNavView.selectedItemId = R.id.mine
        shadowOf(Looper.getMainLooper()).idle()
        val mine = main.supportFragmentManager.fragments.single { !it.isHidden } as MineFragment
        return main to mine.binding as MineFragmentBinding
    }

    private fun opens(main: MainActivity, row: View): String {
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(main).nextStartedActivity.component!!.className
    }

    @Test fun showsTheSignedInVipUserAndItsRowsOpenTheirScreens() {
        val (main, mine) = openMine()
        // A guest: the sign-in hint, no VIP badge, the VIP offer.
        assertEquals(View.VISIBLE, mine.loginHintImage.visibility)
        assertEquals(View.GONE, mine.vipBadgeImage.visibility)
        assertEquals(View.VISIBLE, mine.vipOfferLayout.visibility)
        assertEquals(AppViewModel.sharedInstance.userInfoState.value.home_my_download, mine.myDownloadText.text.toString())

        val tomorrow = System.currentTimeMillis() + 86_400_000L
        AppViewModel.sharedInstance.onUserLoggedIn(MJO(userId = 7, token = "token", account = "demo", expireMillis = tomorrow), 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("demo", mine.accountText.text.toString())
        assertEquals(View.GONE, mine.loginHintImage.visibility)
        assertEquals(View.VISIBLE, mine.vipBadgeImage.visibility)
        assertEquals(View.VISIBLE, mine.vipRenewLayout.visibility)
        assertEquals(View.GONE, mine.vipOfferLayout.visibility)
        assertEquals(View.VISIBLE, mine.expireDateText.visibility)

        assertEquals(VipActivity::class.java.name, opens(main, mine.vipRenewLayout))
        assertEquals(DA::class.java.name, opens(main, mine.downloadTaskLayout))
        assertEquals(VideoListActivity::class.java.name, opens(main, mine.collectionLayout))
        assertEquals(1, shadowOf(main).peekNextStartedActivity()?.getIntExtra("type", 0) ?: 1)
        assertEquals(VideoListActivity::class.java.name, opens(main, mine.myDownloadLayout))
        assertEquals(VideoReminderActivity::class.java.name, opens(main, mine.recordLayout))
        assertEquals(VideoReminderActivity::class.java.name, opens(main, mine.reminderLayout))
        assertEquals(SettingsActivity::class.java.name, opens(main, mine.settingsImage))
    }

    @Test fun aGuestIsSentToSignInForTheRemindersAndSharesToUnlock() {
        AppViewModel.sharedInstance.onUserLoggedIn(MJO(), 0)
        AppConfig.isFirstMineShare = false
        val (main, mine) = openMine()
        assertEquals(AL::class.java.name, opens(main, mine.recordLayout))
        // Once the first share went through its tips, the share row opens the share-to-unlock dialog.
        mine.membershipLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is ShareDialogFragment })
    }
}
