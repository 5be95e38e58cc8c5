package ext

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.util.simpleAdapter as bindingSimpleAdapter

/**
 * app.util.simpleAdapter with the row binding's type [B] given: [onBind] runs on the row's
 * binding as a B. Items are told apart by equals; row clicks are not handled here (the row's own
 * views take them).
 */
@Suppress("UNCHECKED_CAST")
fun <B : ViewDataBinding, T : Any> RecyclerView.simpleAdapter(
    layoutId: Int,
    onBind: B.(T?, Int) -> Unit,
) {
    bindingSimpleAdapter(layoutId, EqualsDiffCallback<T>()) { item, position ->
        (this as B).onBind(item, position)
    }
}

/** Same item and same contents both mean equals. */
private class EqualsDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
