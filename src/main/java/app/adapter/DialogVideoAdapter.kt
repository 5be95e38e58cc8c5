/*
 * List adapter for dialog rows of MapItem entries. It binds each item's checked flag and a display
 * title into the row's ToggleBinding.
 */
package app.adapter

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import androidx.databinding.ViewDataBinding
import app.databinding.ToggleBinding
import com.b.R
import to.load.tigtog.bean.MapItem

class DialogVideoAdapter : BindingListAdapter<MapItem, ViewDataBinding>(
    R.layout.item_dlg_video, MapItem.DIFF_CALLBACK
) {
    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, item: MapItem?, position: Int) {
        val dialogBinding = binding as ToggleBinding
        val mapItem = item
        if (mapItem != null) {
            dialogBinding.setFlag(mapItem.isChecked)
            // Spaces are removed and case is ignored before matching, so a title such as "pt - BR"
            // shows the Portuguese label; other titles show unchanged.
            dialogBinding.setText(
                if (mapItem.title.replace(" ", "").contains("pt-Br", true)) "Português(BR) - AI"
                else if (mapItem.title.replace(" ", "").contains("zh-CN", true)) "Chinese - AI"
                else mapItem.title
            )
        }
    }
}
