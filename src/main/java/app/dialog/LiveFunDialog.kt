/*
 * Shows a full-height panel on the right with a single-column channel list, used to switch which
 * channel the movie-detail screen plays. The view model is the MovieDetailViewModel fetched
 * against the host activity, which must be non-null when it is first read. The adapter is created
 * once on first use, and its click action is set to onSelect. Selecting a channel that is not
 * already checked moves the check mark in the view model's channel list and sets the new movie id.
 * It also marks the view model as switching and starts a new query. Every tap closes the dialog.
 */
package app.dialog

import app.adapter.FunLiveAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog2.BaseDialogFragment
import app.base.BindingVariables
import com.apkfuns.logutils.LogUtils
import com.b.BR
import com.b.R
import app.databinding.ListBinding3
import to.load.tigtog.bean.ChannelData
import app.viewmodel.MovieDetailViewModel

class LiveFunDialog :
    BaseDialogFragment<ListBinding3>(
                                           defaultWidth = MATCH_PARENT,
                                           defaultHeight = MATCH_PARENT,
                                           layoutId = R.layout.dialog_live_fun,
                                           gravity = Gravity.END) {

    val viewModel by lazy { getViewModel(MovieDetailViewModel::class.java, hostActivity!!) }

    /**
     * AdapterProvider creates one FunLiveAdapter the first time the adapter is read. Later reads
     * reuse that same instance.
     */
    val adapter by lazy(AdapterProvider()::invoke)

    override fun getWindowAnimations(): Int {
        return com.norvonor.R.style.RightDialogAnimation
    }

    override fun getBindingParams(): BindingVariables {
        return BindingVariables(BR.dialog, this).apply {
            put(BR.viewModel, viewModel)
            put(BR.layoutManager, GridLayoutManager(hostActivity, 1))
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // onSelect is a property initialised when the dialog is constructed, so it is already set
        // by the time the view is initialised.
        adapter.clickAction = onSelect
    }

    /**
     * Tapping the channel that is already checked only logs a message before the dismiss at the
     * end. A null channel still goes through the switching branch.
     */
    val onSelect: ((View, ChannelData?, Int) -> Unit)? = { _, channel, index ->
        if (channel != null && channel.checked) {
            LogUtils.v("Can't choose yourself")
        } else {
            //更新数据
            viewModel.apply {
                val list = channelList.value
                // Every entry is unchecked first, so that after the next line exactly the tapped
                // index is checked.
                list?.forEach {
                    it.checked = false
                }
                channelList.value?.get(index)?.checked = true
                //更新ui
                actorAdapter.notifyDataSetChanged()
                //查询之前更新
                this.run {
                    // A null channel leaves movieId at NO_ID (0) for the query.
                    movieId = channel?.id ?: NO_ID
                    // These fields are set before queryMovieData so that the query sees the new id
                    // and the switching state.
                    isSwitching.value = true
                    retryReported = true
                    queryMovieData()
                }
            }
        }
        dismiss()
    }

    companion object {
        private class AdapterProvider : () -> FunLiveAdapter {
            override fun invoke(): FunLiveAdapter {
                return FunLiveAdapter()
            }
        }

        private const val NO_ID = 0
    }
}
