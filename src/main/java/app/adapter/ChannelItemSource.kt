/*
 * List adapter that binds each ChannelData into the item_channel layout as a header; onItemClick
 * exposes the base adapter's clickAction under another name.
 */
package app.adapter

import adapter.BindingListAdapter

import adapter.BindingViewHolder

import androidx.databinding.ViewDataBinding
import app.databinding.HeaderBinding
import com.b.R
import to.load.tigtog.bean.ChannelData

class ChannelItemSource : BindingListAdapter<ChannelData, ViewDataBinding>(R.layout.item_channel, ChannelData.DIFF_CALLBACK) {

    /** Row clicks: the view, the channel and its position (the name the detail screen uses). */
    var onItemClick: ((android.view.View, ChannelData?, Int) -> Unit)?
        get() = clickAction
        set(value) { clickAction = value }

    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, item: ChannelData?, position: Int) {
        // The cast throws if the layout's binding is not a HeaderBinding; a null item returns
        // early and leaves the row's previous header in place.
        binding as HeaderBinding
        item as ChannelData? ?: return
        binding.setHeader(item)
    }

}
