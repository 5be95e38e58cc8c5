/*
 * Binds each fun-live ChannelData row by handing the whole item to the row's DetailInfoBinding; a
 * null item leaves the row unbound.
 */
package app.adapter

import androidx.databinding.ViewDataBinding
import com.b.R
import adapter.BindingListAdapter
import adapter.BindingViewHolder
import app.databinding.DetailInfoBinding
import to.load.tigtog.bean.ChannelData

class FunLiveAdapter : BindingListAdapter<ChannelData, ViewDataBinding>(R.layout.item_fun_live, ChannelData.DIFF_CALLBACK) {
    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, item: ChannelData?, position: Int) {
        // Smart-casts the binding for the lines below, and throws ClassCastException if the
        // layout's binding is another type.
        binding as DetailInfoBinding
        item?.run {
            binding.setItem(item)
        }
    }
}
