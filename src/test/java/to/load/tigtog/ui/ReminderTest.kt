package to.load.tigtog.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.b.R
import androidx.databinding.DataBindingUtil
import app.repository.GetUserSettingCoroutine
import app.repository.Repository
import com.norvonor.net.entity.ApiResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import app.config.AppViewModel
import app.databinding.CheckInBinding
import app.databinding.ListDialogBindingBase
import app.databinding.mViewPager
import to.load.tigtog.ui.dialog.SetReminderDialog
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.load.tigtog.StubSession
import to.load.tigtog.StubSession.Companion.settle
import to.load.tigtog.StubSession.Companion.waitFor
import to.load.tigtog.bean.Movie

/** Reminders: following titles from their pages, the reminder lists and the badge, unfollowing. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    @Test fun followedTitlesAreListedUntilUnfollowed() {
        StubSession().use { stub ->
            stub.logIn("guest", "guest1234")
            for (id in listOf(108, 109, 101)) follow(Movie(id = id))
            val reminders = Robolectric.buildActivity(VideoReminderActivity::class.java).setup().get()
            waitFor("the titles out") { titles(reminders.fragments[0]) == listOf("The Quiet Harbor") }
            reminders.binding!!.mViewPager.currentItem = 1
            waitFor("the titles to come") { titles(reminders.fragments[1]) == listOf("Signal Lost", "Long Way Home") }
            // A title to come opens its preview page.
            StubApp.tap(rows(reminders.fragments[1])!!.first())
            assertEquals(PreviewDetailActivity::class.java.name, shadowOf(reminders).nextStartedActivity.component!!.className)
            // The badge counts the reminders whose title is out and not yet seen.
            AppViewModel.sharedInstance.refreshVideoReminderNewCount(true)
            waitFor("the badge") { reminders.binding!!.tabLayout.getTabAt(0)!!.badge?.number == 1 }

            // Unfollowing from the title's page, opened from the coming titles as home opens it.
            val coming = runBlocking { (Repository.callApi { Repository.api.getComingVideos(10) } as ApiResponse.Success).data!! }
            follow(coming.single { it.id == 109 }, following = false)
            val again = Robolectric.buildActivity(VideoReminderActivity::class.java).setup().get()
            again.binding!!.mViewPager.currentItem = 1
            waitFor("the list without the unfollowed title") { titles(again.fragments[1]) == listOf("Long Way Home") }
        }
    }

    /** The reminder time: the hour picked on the wheel is saved (saveUserSetting), with the push topic of that hour, and shown again. */
    @Test fun reminderTimeIsSaved() {
        StubSession().use { stub ->
            stub.logIn("guest", "guest1234")
            val checkIn = Robolectric.buildActivity(CheckInActivity::class.java).setup().get()
            val dialog = openReminder(checkIn)
            dialog.hourLayoutManager.scrollToPositionWithOffset(12, 0)
            settle()
            DataBindingUtil.getBinding<ListDialogBindingBase>(dialog.requireView())!!.confirmView.performClick()
            // The time is saved; the push topic then waits on Firebase Messaging, which has no
            // Play services here.
            val saved = { runBlocking { (Repository.callApi(GetUserSettingCoroutine("check_in")) as ApiResponse.Success).data } }
            waitFor("the saved time") { saved()?.any { it.key == "reminder_time" && it.value == "12" } == true }
            assertTrue(saved()!!.any { it.value == "checkIn_" + gmt8(12) + "00" })
            // Opened again, the wheel turns to the saved hour (getUserSetting, ReminderScrollAction).
            dialog.dismissAllowingStateLoss()
            settle()
            val again = openReminder(checkIn)
            waitFor("the wheel at the saved hour") { again !== dialog && again.hourLayoutManager.findViewByPosition(12) != null }
        }
    }

    private fun openReminder(activity: CheckInActivity): SetReminderDialog {
        StubApp.tap((activity.binding as CheckInBinding).dateText)
        waitFor("the reminder dialog") { activity.supportFragmentManager.fragments.any { it is SetReminderDialog && it.isAdded } }
        settle(500)
        return activity.supportFragmentManager.fragments.filterIsInstance<SetReminderDialog>().last()
    }

    private fun gmt8(hour: Int): String {
        val time = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour) }.time
        val h = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00")).apply { this.time = time }.get(Calendar.HOUR_OF_DAY)
        return if (h < 10) "0$h" else "$h"
    }

    private fun follow(movie: Movie, following: Boolean = true) {
        val id = movie.id
        val page = Robolectric.buildActivity(PreviewDetailActivity::class.java, Intent().putExtra("bean", movie)).setup().get()
        waitFor("the page of $id") { page.viewModel.detail.value != null }
        settle()
        page.binding!!.followLayout.performClick()
        waitFor("the follow of $id") { page.viewModel.detail.value?.isFollow == if (following) 1 else 0 }
    }

    /** The titles the list's rows show, each row with its genres and type label on screen too. */
    private fun titles(list: VideoReminderFragment) = rows(list)?.map { StubApp.texts(it) }?.filter { it.size == 3 }?.map { it[0] }

    private fun rows(list: VideoReminderFragment): List<View>? {
        val root = list.view ?: return null
        StubApp.texts(root)
        return root.findViewById<ViewGroup>(R.id.refreshLayout).children.filterIsInstance<RecyclerView>().first().children.toList()
    }
}
