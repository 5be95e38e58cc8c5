/*
 * Long-click listener that reads the row's item and returns the result of the adapter's
 * longClickAction.
 */
package adapter

import android.view.View

/**
 * 长按监听器
 */
class ItemLongClickListener<Item : Any>(
    private val adapter: BindingListAdapter<Item, *>,
    private val viewHolder: BindingViewHolder<*>
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        // Returning false when there is no action leaves the long click unconsumed.
        val action = adapter.longClickAction ?: return false
        val position = viewHolder.bindingAdapterPosition
        val item = runCatching { adapter.getItem(position) }.getOrNull()
        return action.invoke(view!!, item, position)
    }
}
