/*
 * Resumes playback on the short-video page currently shown. It reads the ViewPager2's internal
 * RecyclerView to find the holder for the current item. If that holder is a header binding with a
 * player in state 5, every registered player manager's listener is told to resume. Otherwise the
 * player starts playback and the view model's current index is set. A missing holder, binding or
 * player ends the task without effect.
 */
package app.screen

import adapter.BindingViewHolder
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.BaseHeaderBinding
import manager.VideoManagerHolder

class ResumeVideoTask(private val pager: ViewPager2,
                      private val fragment: ShortVideoFragment
) : Runnable {
    override fun run() {
        // ViewPager2's first child is its RecyclerView; the holder is null if the current page is
        // not laid out yet.
        val holder = (pager.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(pager.currentItem)
        // 取一次适配器（触发懒加载）
        fragment.adapter.value
        (holder as? BindingViewHolder<*>)?.dataBinding?.let { binding ->
            if (binding is BaseHeaderBinding) {
                binding.headerView?.let { player ->
                    if (player.currentState == 5) {
                        // 状态为 5 时，通知所有播放器恢复
                        if (VideoManagerHolder.players.size > 0) {
                            // A manager whose listener is null is skipped.
                            for ((key, value) in VideoManagerHolder.players) {
                                if (VideoManagerHolder.getManager(key).listener() != null) {
                                    VideoManagerHolder.getManager(key).listener().onVideoResume(false)
                                }
                            }
                        }
                    } else {
                        // The current index is updated only on this branch; state 5 leaves it
                        // unchanged.
                        player.startPlayLogic()
                        // 更新当前索引
                        fragment.viewModel4.currentIndex = pager.currentItem
                    }
                }
            }
        }
    }
}
