/*
 * Shows a full-height panel from the end edge whose list depends on videoType. The list comes from
 * speedOptions, qualityOptions, mainEpisodes or episodes in MovieDetailViewModel. onInitView wires
 * the three adapters to their click handlers and copies the chosen list into dialogList. For the
 * two episode modes it scrolls to the current item after a delay. Each handler updates checked
 * flags or playback in the view model, and most then dismiss the dialog.
 */
package app.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.SourceAdapter as EpisodeAdapter
import app.adapter.VideoFunAdapter
import app.adapter.VideoMapAdapter
import app.base.BindingVariables
import app.config.AppViewModel
import app.databinding.ListBinding as LayoutBinding
import app.dialog2.BaseDialogFragment
import app.player2.SettingKeys
import app.viewmodel.MovieDetailViewModel
import com.apkfuns.logutils.LogUtils
import com.norvonor.R.style
import com.b.BR
import com.b.R
import to.load.tigtog.bean.MapItem
import to.load.tigtog.bean.VideoItem
import to.load.tigtog.ui.PlayerActivity
import to.load.tigtog.ui.ProfileHeaderView

/**
 * @description 视频选择弹窗
 */
class VideoSelectDialog(private val spanCount: Int, @JvmField val videoType: String) :
    BaseDialogFragment<LayoutBinding>(R.layout.dialog_video_fun, -1, -1, 0, 0, Gravity.END) {
    /**
     * The framework uses this constructor when it recreates the fragment, which gives one column
     * and the first settings key, so speedOptions is shown.
     */
    constructor() : this(1, SettingKeys.getKeys()[0])

    val viewModel by lazy { getViewModel(MovieDetailViewModel::class.java, mActivity!!) }
    override fun getWindowAnimations() = style.RightDialogAnimation
    private var listener: SourceListener? = null
    private val typeAdapter by lazy { VideoFunAdapter(videoType) }
    private val simpleAdapter by lazy { VideoMapAdapter() }
    private val episodeAdapter by lazy { EpisodeAdapter("dlgEpisodes") }
    /**
     * "dlgEpisodes" maps to episodeAdapter, keys 2 and 5 map to simpleAdapter, and anything else
     * to typeAdapter. The choice is fixed at the first value read.
     */
    @JvmField val listAdapter = lazy {
        when (videoType) {
            "dlgEpisodes" -> episodeAdapter
            SettingKeys.getKeys()[2], SettingKeys.getKeys()[5] -> simpleAdapter
            else -> typeAdapter
        }
    }

    override fun getBindingParams(): BindingVariables {
        return BindingVariables(BR.handlers, this).apply {
            this[BR.viewModel] = viewModel
            this[BR.layoutManager] = GridLayoutManager(mActivity, spanCount)
            this[BR.vm] = AppViewModel.sharedInstance
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        typeAdapter.clickAction = sourceClickListener
        simpleAdapter.clickAction = serverClickListener
        episodeAdapter.clickAction = episodeClickListener
        // 当前弹窗展示的列表
        val dataList = when (videoType) {
            SettingKeys.getKeys()[0] -> viewModel.speedOptions.value
            SettingKeys.getKeys()[1] -> viewModel.qualityOptions.value
            // Key 2 sets the list to null; key 5 and any other unmatched key fall through to
            // episodes.
            SettingKeys.getKeys()[2] -> null
            "dlgEpisodes" -> viewModel.mainEpisodes.value
            else -> viewModel.episodes.value
        }
        viewModel.dialogList.value = dataList

        if (videoType == "dlgEpisodes") {
            val index = viewModel.selectedEpisodeIndex.value
            if (index != null) {
                // The scroll is posted to run 200 ms later rather than during setup; a null index
                // skips it.
                binding?.recyclerView?.postDelayed({ binding?.recyclerView?.scrollToPosition(index) }, 200)
            }
        }
        // The last checked episode sets pageNumber: with episodes 0 and 2 checked, pageNumber ends
        // at 2.
        if (videoType == SettingKeys.getKeys()[5]) {
            viewModel.episodes.value?.forEachIndexed { index, movieChapter ->
                if (movieChapter.isChecked) {
                    viewModel.pageNumber = index
                }
            }
            if (!viewModel.episodes.value.isNullOrEmpty()) {
                binding?.recyclerView?.postDelayed({ binding?.recyclerView?.smoothScrollToPosition(viewModel.pageNumber) }, 200)
            }
        }
    }


    /**
     * 倍率、线路点击事件
     */
    val sourceClickListener: (View, mjp: VideoItem?, index: Int) -> Unit = { _, mjp, index ->
        listener?.let {
            // Runs only when a listener is set. The listener must be a ProfileHeaderView and the
            // item must be non-null.
            run {
                (it as ProfileHeaderView).onSelectionChanged(videoType, mjp!!)
            }
        }
        when (videoType) {
            // The list is cleared and then only the clicked index is checked; for example,
            // clicking index 2 of four items leaves item 2 as the only checked one.
            SettingKeys.getKeys()[0] -> {
                viewModel.speedOptions.value?.forEach { item: VideoItem -> item.isChecked = false }
                viewModel.speedOptions.value?.get(index)?.isChecked = true
            }

            SettingKeys.getKeys()[1] -> {
                viewModel.qualityOptions.value?.forEach { item: VideoItem -> item.isChecked = false }
                viewModel.qualityOptions.value?.get(index)?.isChecked = true
                viewModel.selectedIndex = -1
            }

            else -> {
                // Any other key is treated as an episode pick: the season view is hidden and
                // pageNumber follows the clicked index.
                viewModel.isSeasonVisible.value = false
                viewModel.episodes.value?.forEach { it.isChecked = false }
                viewModel.episodes.value?.get(index)?.isChecked = true
                viewModel.pageNumber = index
            }
        }
        dismiss()
    }
    /**
     * Tapping the main episode that is already checked only logs. Otherwise playback state is
     * reset before the new checked flag is set, and three adapters are refreshed.
     * selectedEpisodeIndex is also updated, which the next opening scrolls to.
     */
    @SuppressLint("NotifyDataSetChanged")
    val episodeClickListener: (View, MapItem?, Int) -> Unit = { _, _, it ->
        if (viewModel.mainEpisodes.value?.get(it)?.isChecked == true) {
            LogUtils.i("Can't choose yourself")
        } else {
            viewModel.mainEpisodes.value?.forEach { i -> i.isChecked = false }
            viewModel.resetPlayState()
            viewModel.mainEpisodes.value?.get(it)?.isChecked = true
            episodeAdapter.notifyDataSetChanged()
            viewModel.selectedEpisodeIndex.value = it
            (viewModel.mainEpisodesLazy.value as EpisodeAdapter).notifyDataSetChanged()
            viewModel.episodeAdapter.notifyDataSetChanged()
            dismiss()
        }
    }
    /**
     * 服务器点击事件
     */
    val serverClickListener: (View, MapItem?, Int) -> Unit = { _, _, index ->
        viewModel.isSeasonVisible.value = false
        (mActivity as PlayerActivity).binding?.profileHeader?.let {
            // Same flow as in ServerSelectDialog, except that season visibility is cleared first.
            run {
                viewModel.playEpisode(
                    it,
                    index
                )
            }
        }

        dismiss()
    }

    /**
     * The stored listener is used only by sourceClickListener.
     */
    fun setListener(listener: SourceListener) {
        this.listener = listener
    }

    interface SourceListener {
    }

}
