package app.ui.ext

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives the RecyclerView a BindingListAdapter of layoutId whose rows are bound by itemBinder
 * (row binding, item or null, position). With the default diff callback, every item counts as
 * changed on each update.
 */
internal fun <T : Any, B : ViewDataBinding> RecyclerView.setupAdapter(
    @LayoutRes layoutId: Int,
    diffCallback: DiffUtil.ItemCallback<T> = AlwaysChangedDiffCallback<T>(),
    itemBinder: (B, T?, Int) -> Unit,
) {
    adapter = object : BindingListAdapter<T, B>(layoutId, diffCallback) {
        override fun bindItem(holder: BindingViewHolder<B>, binding: B, item: T?, position: Int) {
            itemBinder(binding, item, position)
        }
    }
}
