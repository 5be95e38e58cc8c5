/*
 * Paged list of video reminders in which each non-null VideoReminderBean is set on the row's
 * ProfileHeaderBinding.
 */
package app.adapter

import com.b.R
import adapter.BindingPagingListAdapter as BindingListAdapter2
import adapter.BindingViewHolder
import app.databinding.ProfileHeaderBinding
import to.load.tigtog.bean.VideoReminderBean

class VideoReminderAdapter : BindingListAdapter2<ProfileHeaderBinding, VideoReminderBean>(R.layout.item_video_reminder , VideoReminderBean.diffCallback) {
    override fun bindItem(holder: BindingViewHolder<ProfileHeaderBinding> , binding: ProfileHeaderBinding , item: VideoReminderBean? , position: Int) {
        item?.run {
            binding.setProfile(item)
        }
    }

    @JvmField val reminderAdapter = lazy {
        withLoadState(LoadStateAdapter(RefreshAction2(this)))
    }
}
