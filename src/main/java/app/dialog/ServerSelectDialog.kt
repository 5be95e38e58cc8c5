/*
 * Runs a bottom sheet of episodes from MovieDetailViewModel and plays the one the user taps. Setup
 * gives the adapter its click handler, moves pageNumber to the checked episode and scrolls there.
 * A click plays that index on the PlayerActivity's profile header, then closes the sheet.
 */
package app.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.adapter.DialogVideoAdapter
import app.base.BindingVariables
import app.config.AppViewModel
import app.databinding.FooterBinding
import app.dialog2.BaseDialogFragment
import app.viewmodel.MovieDetailViewModel
import com.b.BR
import com.b.R
import to.load.tigtog.bean.MapItem
import to.load.tigtog.ui.PlayerActivity

/**
 * @description 服务器选择弹窗
 */
class ServerSelectDialog : BaseDialogFragment<FooterBinding>(
    R.layout.dialog_video_server, -1, WRAP_CONTENT, 0, 0, Gravity.BOTTOM, true
) {
    /**
     * Resolved lazily from mActivity on first use, and throws if mActivity is still null then.
     */
    val viewModel: MovieDetailViewModel? by lazy { getViewModel(MovieDetailViewModel::class.java, mActivity!!) }
    val serverAdapter by lazy { DialogVideoAdapter() }

    override fun getBindingParams(): BindingVariables {
        return BindingVariables(BR.handlers, this).apply {
            this[BR.viewModel] = viewModel
            this[BR.vm] = AppViewModel.sharedInstance
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        serverAdapter.clickAction = serverSelectListener
        (viewModel?.episodes?.value)?.forEachIndexed { index, chapter ->
            if (chapter.isChecked) {
                // If several episodes are checked the last one wins, because each match overwrites
                // pageNumber. With none checked, pageNumber keeps its old value.
                viewModel?.pageNumber = index
            }
        }
        // Scrolls only when the episode list has items. If the view model is null, the position
        // falls back to 0.
        if (!viewModel?.episodes?.value.isNullOrEmpty()) {
            binding?.recyclerView?.smoothScrollToPosition(
                viewModel?.pageNumber ?: 0
            )
        }
    }



    /**
     * 服务器点击事件
     */
    @SuppressLint("NotifyDataSetChanged")
    val serverSelectListener: (View, MapItem?, Int) -> Unit = { _, _, index ->
        (mActivity as PlayerActivity).binding?.profileHeader?.let {
            // Plays only when the activity binding has a profile header; the dialog closes in both
            // cases.
            viewModel?.playEpisode(
                it,
                index
            )
        }
        dismiss()//关闭弹窗
    }
}
