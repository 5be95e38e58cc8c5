package app.util

import android.view.View
import androidx.databinding.ViewDataBinding
import adapter.BindingListAdapter
import adapter.BindingViewHolder
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Sets on this list a data-binding adapter for one row layout: a row click hands the view, the
 * item and its position to [onItemClick], and [onBind] binds each row on the row's binding (a
 * position that holds no item is bound with null).
 */
fun <T : Any> RecyclerView.simpleAdapter(
    layoutId: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
    onItemClick: ((View, T?, Int) -> Unit)? = null,
    onBind: ViewDataBinding.(T?, Int) -> Unit,
) {
    adapter = object : BindingListAdapter<T, ViewDataBinding>(layoutId, diffCallback, true, false, onItemClick, null) {
        override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, item: T?, position: Int) {
            binding.onBind(item, position)
        }
    }
}

/** The variable id the row layouts (item_preview_actor, item_preview_trailer) take their item under. */
private const val BEAN_VARIABLE = 3

/** Hands [bean] to the row layout's item variable. */
fun ViewDataBinding.setBean(bean: Any) {
    setVariable(BEAN_VARIABLE, bean)
}
