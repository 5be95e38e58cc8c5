/*
 * Shows each live channel type as a label by writing the ChannelData name into the row's
 * LabelBinding text.
 */
package app.adapter

import androidx.databinding.ViewDataBinding
import com.b.R
import adapter.BindingListAdapter
import adapter.BindingViewHolder
import app.databinding.LabelBinding
import to.load.tigtog.bean.ChannelData

class LiveTypeAdapter : BindingListAdapter<ChannelData, ViewDataBinding>(R.layout.item_live_type, ChannelData.DIFF_CALLBACK) {
    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, item: ChannelData?, position: Int) {
        // Smart-casts the binding. A null item skips the text update, so a recycled row keeps its
        // previous label.
        binding as LabelBinding
        item?.run {
            binding.labelText.setText(name)
        }
    }
}
