/*
 * Hosts two VideoReminderFragment tabs, created with type 1 and type 2, in a view pager whose tab
 * titles come from the shared user info strings. It observes the shared reminderCount to set
 * badgeVisible and to draw or remove a number badge on the first tab. On every onStart, each
 * fragment is asked to launch a RefreshLifecycleJob through launchOnLifecycle.
 */
package to.load.tigtog.ui

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.b.R
import com.google.android.material.tabs.TabLayoutMediator
import app.adapter.VideoReminderStatePager
import app.base.BaseViewModel
import app.base.BindingVariables
import app.config.AppViewModel
import app.config.EventTracker
import app.databinding.VideoReminderBinding
import app.databinding.mViewPager
import app.screen.BaseActivity
import app.screen.RefreshLifecycleJob
import app.screen.TabTitleStrategy
import app.ui.ext.ResourceUtil
import app.util.StatusBar
import app.util.launchOnLifecycle
import app.util.withArguments
import com.common.R as CommonR

class VideoReminderActivity: BaseActivity<VideoReminderBinding, BaseViewModel>(R.layout.activity_video_reminder, BaseViewModel::class.java) {
  companion object
  /**
   * Built once with the activity, in fixed order: index 0 is type 1, which sits under the first
   * title and is the tab that gets the badge.
   */
  val fragments: List<VideoReminderFragment> = listOf(
    VideoReminderFragment().apply { withArguments("type" to 1) },
    VideoReminderFragment().apply { withArguments("type" to 2) }
  )
  /**
   * Exposed as a plain field; it is true whenever reminderCount is above zero.
   */
  @JvmField
  val badgeVisible = MutableLiveData(false)

  override fun getBindingVariables(): BindingVariables? {
    return BindingVariables(16, this).apply { put(15, AppViewModel.sharedInstance) }
  }

  override fun initView(bundle: Bundle?) {
    StatusBar.Builder(window).color(CommonR.color.colorWindowBackground)
    EventTracker.logEvent("video_reminder", null)
    // Titles are listed in the same order as the fragments.
    val videoReminderTitle = arrayListOf(
      AppViewModel.sharedInstance.userInfoState.value.video_reminder_updated,
      AppViewModel.sharedInstance.userInfoState.value.video_reminder_wait
    )
    binding?.let {
      VideoReminderStatePager(this).apply {
        setFragments(this@VideoReminderActivity.fragments)
      }.let { p ->
        it.mViewPager.adapter = p
      }
      TabTitleStrategy(videoReminderTitle, 1).let { b ->
        TabLayoutMediator(it.tabLayout, it.mViewPager, b).attach()
      }
    }

    AppViewModel.sharedInstance.reminderCount.observe(this){ n ->
      badgeVisible.value = n > 0
      // getTabAt(0) is null before the mediator has added tabs; in that case only badgeVisible
      // changes.
      binding?.tabLayout?.getTabAt(0)?.let {
        when(n) {
          // A count of 0 removes the badge, and any other count shows it.
          0 -> it.removeBadge()
          else -> {
            // Numeric badge on the first tab, limited to three characters
            it.orCreateBadge.apply {
              backgroundColor = ResourceUtil.color(CommonR.color.colorAccent)
              badgeTextColor = Color.WHITE
              maxCharacterCount = 3
              number = n
            }
          }
        }
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, not just the first, so returning to this screen triggers the job again
    // for both fragments.
    fragments.forEach { it.launchOnLifecycle(RefreshLifecycleJob(it, null)) }
  }
}
