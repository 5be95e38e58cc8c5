/*
 * Bottom-sheet dialog that lists episodes and a paged transcript for the player in PlayerActivity.
 * onInitView gets the player's header view, marks the checked episode and scrolls to it, and loads
 * the selected items into the paging view. Touches on the transcript pause time updates, and
 * releasing them resyncs the transcript to the player. Picking an episode plays it through the
 * view model and closes the dialog. The player reference and the repeating subtitle runnable are
 * released in onDismiss.
 */
package app.dialog

import ad.ScreenInfo
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.adapter.DialogVideoAdapter
import app.base.BindingVariables
import app.config.AppViewModel
import app.databinding.PageListBinding
import app.dialog2.BaseDialogFragment
import app.ui.ext.ResourceUtil
import app.viewmodel.MovieDetailViewModel
import com.b.R
import to.load.tigtog.bean.MapItem
import to.load.tigtog.ui.PlayerActivity
import to.load.tigtog.ui.ProfileHeaderView
import to.load.tigtog.ui.view.RV

class VideoCcDialog(
    height: Int = 0,
    @JvmField val viewModel: MovieDetailViewModel? = null,
) : BaseDialogFragment<PageListBinding>(
    R.layout.dialog_video_cc,
    gravity = Gravity.BOTTOM,
    defaultHeight = ResourceUtil.dpToPx((height / ScreenInfo.density).toInt()),
) {
    /**
     * Set in onInitView only when the host is a PlayerActivity, and cleared in onDismiss.
     */
    private var videoPlayer: ProfileHeaderView? = null
    val adapter: DialogVideoAdapter by lazy(ViewModelInitializer)

    // data binding variables for the layout, rebuilt on each access
    override fun getBindingParams(): BindingVariables =
        BindingVariables(16, this).apply {
            put(42, viewModel)
            put(15, AppViewModel.sharedInstance)
        }
    /**
     * Starts false and is exposed for binding and callers.
     */
    @JvmField val subtitleOn: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun onDismiss(dialog: DialogInterface) {
        videoPlayer = null
        // Without this, the self-rescheduling runnable keeps posting every 300 ms after the dialog
        // is gone.
        handler.removeCallbacks(updateSubtitleRunnable)
        super.onDismiss(dialog)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        videoPlayer = (activity as? PlayerActivity)?.binding?.profileHeader
        viewModel?.run {
            // The transcript has lines exactly when selectedItems has entries.
            hasSubtitles.value = !selectedItems.isNullOrEmpty()
        }
        adapter.clickAction = selectListener
        viewModel?.run {
            // If several episodes are checked, pageNumber ends at the last checked index.
            episodes?.value?.forEachIndexed { index, seasonEpisode ->
                if (seasonEpisode.isChecked) {
                    pageNumber = index
                }
            }
            if (!episodes?.value.isNullOrEmpty()) {
                binding?.recyclerView?.smoothScrollToPosition(pageNumber)
            }
            if (!selectedItems.isNullOrEmpty()) {
                binding?.pagingView?.setItems(selectedItems)
            }
        }
        binding?.pagingView?.run {
            // Choosing a page in the paging view realigns it with the player.
            onSelectedListener = {
                syncPosition()
            }
            setTouchLister(touchListener)
        }
        viewModel?.run {
            // Runs after the scroll target is read, so it clears the check marks without changing
            // the computed position.
            if (isSeasonVisible.value == true) {
                episodes?.value?.forEach {
                    it.isChecked = false
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private val selectListener = { _: View, _: MapItem?, position: Int ->
        viewModel?.isSeasonVisible?.value = false
        (requireActivity() as PlayerActivity).binding?.profileHeader?.let {
            // Plays the tapped position on the activity's header player, then the dialog closes.
            viewModel?.playEpisode(it, position)
        }
        dismiss()
    }

    private val touchListener = RV.TouchListener {
        when (it.action) {
            MotionEvent.ACTION_DOWN -> {
                // Time updates are paused while a finger is down so the list can be dragged
                // freely. Lifting or cancelling resumes them and resyncs.
                viewModel?.onTimeUpdate(false)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                viewModel?.run {
                    onTimeUpdate(true)
                    syncPosition()
                }
            }
        }
    }

    companion object {
        private val defaultSelection = 0
    }

    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * Each run seeks the transcript and then reschedules itself 300 ms later on the main looper,
     * until onDismiss removes it.
     */
    @JvmField val updateSubtitleRunnable: Runnable = object : Runnable {
        override fun run() {
            binding?.pagingView?.run {
                val offset = videoPlayer?.currentPositionWhenPlaying ?: 0L
                // The target is the subtitle offset plus the player position, with 0 used when no
                // player is set. For example, 2000 + 500 seeks to 2500.
                val startTime = viewModel?.subtitleOffset!! + offset
                val seek = Runnable { setCurrentSeekTime(startTime) }
                // Seeks directly on the main thread and otherwise posts to the view so it runs on
                // the UI thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    seek.run()
                } else {
                    post(seek)
                }
            }
            handler.postDelayed(this, 300)
        }
    }

    /**
     * Resets the subtitle view to the subtitle shift, then seeks the list to the shift plus the
     * player position. For example, 5000 + 1200 seeks to 6200.
     */
    fun syncPosition() {
        // With no view model, nothing is reset or sought.
        viewModel?.run {
            videoPlayer?.subtitleView?.setTime(subtitleOffset)
            videoPlayer?.subtitleView?.timer?.reset()
            binding?.pagingView?.run {
                val offset = videoPlayer?.currentPositionWhenPlaying ?: 0L
                val startTime = offset + subtitleOffset
                val seek = Runnable { setCurrentSeekTime(startTime) }
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    seek.run()
                } else {
                    post(seek)
                }
            }
        }
    }
}
