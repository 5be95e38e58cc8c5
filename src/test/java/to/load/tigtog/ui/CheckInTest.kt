package to.load.tigtog.ui

import androidx.databinding.DataBindingUtil
import app.config.AppConfig
import app.databinding.CheckInBinding
import app.databinding.ItemDetailBinding
import app.screen.ConfirmDialog
import app.ui.DialogBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import to.load.tigtog.StubSession
import to.load.tigtog.StubSession.Companion.settle
import to.load.tigtog.StubSession.Companion.waitFor
import to.load.tigtog.ui.dialog.SetReminderDialog

/** Check-in: the month's days, checking in today, and claiming the reward that check-in reaches. */
@RunWith(RobolectricTestRunner::class)
class CheckInTest {
    @Test fun checkInTodayAndClaimTheFirstReward() {
        StubSession().use { stub ->
            stub.logIn("guest", "guest1234")
            val activity = Robolectric.buildActivity(CheckInActivity::class.java).setup().get()
            val binding = activity.binding as CheckInBinding
            waitFor("the rewards") { activity.viewModel.rewards.value?.size == 4 }
            settle()
            assertEquals(activity.viewModel.daysInMonth, binding.dayList.adapter!!.itemCount)
            assertEquals(listOf("Not reached", "Not reached", "Not reached", "Not reached"), rewardButtons(binding).map { it.text.toString() })

            binding.dayList.findViewHolderForAdapterPosition(activity.viewModel.today - 1)!!.itemView.performClick()
            waitFor("today's check-in") { activity.viewModel.days.value!![activity.viewModel.today - 1].type == 0 }
            // After a check-in the app offers the reminder time (enableCheckInNotification 0).
            waitFor("the reminder dialog") { activity.supportFragmentManager.fragments.any { it is SetReminderDialog } }
            settle()
            assertEquals("1", binding.pointsText.text.toString())
            val first = rewardButtons(binding)[0]
            assertTrue(first.isEnabled)
            first.performClick()
            waitFor("the claimed reward") { rewardButtons(binding)[0].text.toString() == "Done" }
            assertFalse(rewardButtons(binding)[1].isEnabled)
        }
    }

    /** With check-in by rewarded ad switched on, the make-up asks for an ad; none is ready (no ad is served), so the code waits and nothing is checked in. */
    @Test fun makeUpByAdWaitsForAnAdThatNeverComes() {
        StubSession().use { stub ->
            stub.logIn("guest", "guest1234")
            AppConfig.watchAdCheckIn = true
            val activity = Robolectric.buildActivity(CheckInActivity::class.java).setup().get()
            val binding = activity.binding as CheckInBinding
            waitFor("the rewards") { activity.viewModel.rewards.value?.size == 4 }
            binding.dayText.performClick()
            confirm(activity, "Use a make-up card")
            confirm(activity, "Watch an ad")
            settle(2000)
            assertTrue(activity.loadingDialog!!.isShowing)
            assertTrue(activity.viewModel.days.value!!.all { it.type == null })
        }
    }

    private fun confirm(activity: CheckInActivity, title: String) {
        waitFor("the dialog $title") { activity.supportFragmentManager.fragments.any { it is ConfirmDialog && it.title == title } }
        settle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().first { it.title == title }
        DataBindingUtil.getBinding<DialogBinding>(dialog.requireView())!!.btnConfirm.performClick()
    }

    private fun rewardButtons(binding: CheckInBinding) = (0 until binding.rewardList.childCount).map {
        DataBindingUtil.getBinding<ItemDetailBinding>(binding.rewardList.getChildAt(it))!!.subtitleText
    }
}
