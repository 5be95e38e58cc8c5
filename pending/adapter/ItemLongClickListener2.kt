/*
 * Reports a row's long press to the adapter's longClickAction, with the item at the holder's
 * current position or null when that lookup throws. It returns false when no callback is set, so
 * the event is not consumed.
 */
package adapter

import android.view.View
import androidx.databinding.ViewDataBinding

internal class ItemLongClickListener2<D : Any, B : ViewDataBinding>(
    private val adapter: BindingListAdapter2<D, B>,
    private val holder: BindingViewHolder<B>
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        return adapter.longClickAction?.invoke(
            view!!,
            runCatching { adapter.getItem(holder.bindingAdapterPosition) }.getOrNull(),
            holder.bindingAdapterPosition,
        ) ?: false
    }
}
