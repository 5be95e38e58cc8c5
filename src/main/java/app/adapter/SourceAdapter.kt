package app.adapter

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.ItemVideoEpisodeBinding
import com.b.R
import to.load.tigtog.bean.MapItem

/**
 * The episodes of the selected season (item_video_episode; the episode adapter of the detail
 * screen and its dialog, which callers also name EpisodeAdapter). [tag] names the list it serves
 * ("frgEpisodes", "mainBtEpisodes", "dlgEpisodes"); the row shows the layout of that list, its
 * title, and the checked one selected.
 */
class SourceAdapter(val tag: String) : BindingListAdapter<MapItem, ViewDataBinding>(
    R.layout.item_video_episode, MapItem.DIFF_CALLBACK
) {
    /** Row clicks: the view, the episode and its position. */
    var onItemClick: ((View, MapItem?, Int) -> Unit)?
        get() = clickAction
        set(value) { clickAction = value }

    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, item: MapItem?, position: Int) {
        val episodeBinding = binding as ItemVideoEpisodeBinding
        episodeBinding.setHint(tag)
        episodeBinding.setChecked(item?.isChecked == true)
        episodeBinding.setTitle(item?.title ?: "")
    }
}
