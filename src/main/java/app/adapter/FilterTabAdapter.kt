/*
 * Renders filter tabs from a mixed list of Pair, GenreBean and CodeName entries and highlights the
 * one at selectedIndex. Every row uses item_filter_tab and reports the single viewType given at
 * construction. Changing selectedIndex refreshes only the old and new rows. The diff callback
 * matches items by a key specific to each type and never treats items of different types as the
 * same.
 */
package app.adapter

import adapter.BindingViewHolder
import adapter.DataListAdapter
import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FlagBinding
import com.b.R
import to.load.tigtog.bean.CodeName
import to.load.tigtog.bean.GenreBean

class FilterTabAdapter(private val viewType: Int) : DataListAdapter<Any>(diffCallback) {

    /**
     * Assigning a new index notifies both the old and new positions. For example, going from 0 to
     * 3 rebinds rows 0 and 3, so one flag clears and one sets. Assigning the current value does
     * nothing.
     */
    var selectedIndex = 0
        set(value) {
            val lastValue = field
            if (value != field) {
                field = value
                notifyItemChanged(lastValue)
                notifyItemChanged(field)
            }
        }

    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, it: Any?, position: Int) {
        if (it == null) return

        if (binding is FlagBinding) {
            // The flag depends only on position, so it stays correct only while changes to
            // selectedIndex go through the setter above.
            binding.setFlag(position == selectedIndex)
            val label = binding.label
            when (it) {
                is Pair<*, *> -> {
                    // A Pair shows its first element; the second element matters only to the diff.
                    label.text = it.first.toString()
                }
                is GenreBean -> {
                    // When thirdName is set, it replaces name as the label.
                    label.text = it.thirdName ?: it.name 
                }
                is CodeName -> {
                    label.text = it.name 
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int = viewType

    /**
     * The viewType argument is ignored, and every row inflates item_filter_tab.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        return createBindingViewHolder(parent, R.layout.item_filter_tab)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            // The identity key is first for a Pair, id for a GenreBean and code for a CodeName;
            // any other pairing, including mixed types, counts as a different item.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                if (oldItem is Pair<*, *> && newItem is Pair<*, *>) {
                    return oldItem.first == newItem.first
                }
                if (oldItem is GenreBean && newItem is GenreBean) {
                    return oldItem.id == newItem.id
                } else if (oldItem is CodeName && newItem is CodeName) {
                    return oldItem.code == newItem.code
                }
                return false
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                if (oldItem is Pair<*, *> && newItem is Pair<*, *>) {
                    return oldItem.first == newItem.first && oldItem.second == newItem.second
                }
                if (oldItem is GenreBean && newItem is GenreBean) {
                    // Only id and name are compared, so a change to thirdName alone does not count
                    // as a content change.
                    return oldItem.id == newItem.id && oldItem.name == newItem.name
                } else if (oldItem is CodeName && newItem is CodeName) {
                    // CodeName contents are compared with the class's own equals.
                    return oldItem == newItem
                }
                return false
            }
        }
    }
}
