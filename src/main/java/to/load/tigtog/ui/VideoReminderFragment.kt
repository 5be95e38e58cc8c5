/*
 * Lists video reminders with pull-to-refresh and opens the one the user picks. Each click is
 * logged to Analytics with its id, type and state, then routed either to PreviewDetailActivity
 * with a Movie built by VideoBundleBuilder or to the player through Launcher. initView binds
 * refresh to the view model's reminderAdapter, installs the click handler and finally launches
 * RefreshLifecycleJob.
 */
package to.load.tigtog.ui

import android.content.Intent
import android.os.Bundle
import app.base.BaseBindingFragment
import app.base.BindingVariables
import app.config.Analytics
import app.config.logEvent
import app.databinding.VideoReminderFragmentBinding
import app.ext.FragmentLauncher
import app.ext.RefreshBinder
import app.ext.ReminderAdapter
import app.screen.RefreshLifecycleJob
import app.viewmodel.VideoReminderViewModel
import app.viewmodel.reminderAdapter
import com.b.R
import to.load.tigtog.bean.VideoReminderBean
import to.load.tigtog.ui.PlayerActivity.Launcher

class VideoReminderFragment : BaseBindingFragment<VideoReminderFragmentBinding, VideoReminderViewModel>(R.layout.fragment_video_reminder,
    VideoReminderViewModel::class.java) {


    private val adapter by lazy(ReminderAdapter(this, 1))

    override fun getBindingVariables(): BindingVariables {
        val bindingVariables = BindingVariables(16, this)
        bindingVariables.put(42, viewModel)
        return bindingVariables
    }

    override fun initView(bundle: Bundle?) {
        binding?.apply {
            RefreshBinder.bind(refreshLayout, viewModel.reminderAdapter)
        }
        // Clicks with a null item are ignored.
        viewModel.reminderAdapter.onItemClick = { _, item: VideoReminderBean?, _ ->
            item?.let {
                Analytics.logEvent("video_reminder_item", mapOf("video_id" to item.id,"type" to item.type, "state" to item.state))
                // Both conditions must hold. A "COME" item with a state other than 0, or an item
                // of any other type, goes to the player with its id and url.
                if (item.type == "COME" && item.state == 0) {
                    startActivity(Intent(context, PreviewDetailActivity::class.java).also {
                        val bundle = Bundle()
                        // The builder writes the Movie under "bean" into a fresh Bundle, which is
                        // then copied into the intent's extras.
                        VideoBundleBuilder(item)(bundle)
                        it.putExtras(bundle)
                    })
                } else Launcher.start(requireActivity(), item.id, url = item.url)
            }


        }
        FragmentLauncher.launch(this, RefreshLifecycleJob(this, null))
    }
}
