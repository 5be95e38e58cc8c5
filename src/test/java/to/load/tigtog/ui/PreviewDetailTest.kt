package to.load.tigtog.ui

import android.content.Intent
import androidx.startup.InitializationProvider
import app.config.AppViewModel
import app.viewmodel.MemberRefreshViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.load.tigtog.bean.Movie

/**
 * J7: a title not out yet shows its casts, its trailers and the titles like it; a guest's follow
 * asks to sign in, a member's follow subscribes and shows followed.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewDetailTest {
    private lateinit var s: AccountScreens

    @Before fun start() {
        s = AccountScreens()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "to.load.tigtog.androidx-startup")
    }

    @After fun stop() = s.stop()

    private fun open(): PreviewDetailActivity {
        val intent = Intent().putExtra("bean", Movie(id = 109, title = "Signal Lost"))
        val screen = Robolectric.buildActivity(PreviewDetailActivity::class.java, intent).setup().get()
        val vm = screen.viewModel as MemberRefreshViewModel
        s.until { vm.galleries.value != null && vm.trailers.value != null && !vm.videos.value.isNullOrEmpty() }
        return screen
    }

    @Test fun aComingTitleShowsCastsTrailersAndLikesAndAMemberFollowsIt() {
        val guest = open()
        val vm = guest.viewModel as MemberRefreshViewModel
        assertEquals(listOf("Mina Park", "Sam Okafor"), vm.galleries.value!!.map { it.name })
        assertEquals(listOf(109), vm.trailers.value!!.map { it.videoId })
        val strings = AppViewModel.sharedInstance.userInfoState.value
        assertEquals(strings.video_follow, guest.binding!!.tvFollow.text.toString())
        guest.binding!!.followLayout.performClick()
        assertEquals(AL::class.java.name, shadowOf(guest).nextStartedActivity.component!!.className)

        s.signIn("demo", "demo1234")
        val member = open()
        member.binding!!.followLayout.performClick()
        s.until { member.binding!!.tvFollow.text.toString() == strings.video_followed }
        assertEquals(1, shadowOf(member).resultIntent.getIntExtra("isFollow", 0))
    }
}
