/*
 * Adapter for MapItem choice rows in item_video_mapobj. It binds each item's checked flag and a
 * display title.
 */
package app.adapter

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import androidx.databinding.ViewDataBinding
import app.databinding.FlagTextBinding
import com.b.R
import to.load.tigtog.bean.MapItem

class VideoMapAdapter : BindingListAdapter<MapItem, ViewDataBinding>(
    R.layout.item_video_mapobj,
    MapItem.DIFF_CALLBACK
) {
    override fun bindItem(
        holder: BindingViewHolder<ViewDataBinding>,
        binding: ViewDataBinding,
        item: MapItem?,
        position: Int
    ) {
        val mapBinding = binding as FlagTextBinding
        val mapItem = item as MapItem?
        if (mapItem != null) {
            mapBinding.setFlag(mapItem.isChecked)
            // Titles are matched with spaces removed and case ignored. Those containing "pt-Br" or
            // "zh-CN" get the fixed AI labels, following the same rule as DialogVideoAdapter.
            mapBinding.setText(
                if (mapItem.title.replace(" ", "").contains("pt-Br", true)) "Português(BR) - AI"
                else if (mapItem.title.replace(" ", "").contains("zh-CN", true)) "Chinese - AI"
                else mapItem.title
            )
        }
    }
}
