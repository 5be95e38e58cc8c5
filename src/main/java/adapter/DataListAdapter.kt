/*
 * Base list adapter whose subclasses build rows through createBindingViewHolder and fill them in
 * bindItem. A row click goes through a 500 ms debounced ActionClickListener, which reads the item
 * via getItemAt and calls clickAction with view, item, position and view type. onBindViewHolder
 * tolerates a missing item by passing null to bindItem, and submitList hands ListAdapter a copy of
 * any non-empty list.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.ext.setDebouncedClickListener

/**
 * RecyclerView 的数据绑定适配器，Item 的 ViewHolder 由子类通过 createBindingViewHolder 创建，内置点击、长按回调。
 *
 * clickItem: is Item click enabled, if true, then the action handler will be executed.
 * */
abstract class DataListAdapter<Item : Any>(diffCallback: DiffUtil.ItemCallback<Item>) : ListAdapter<Item, BindingViewHolder<ViewDataBinding>>(diffCallback) {
    /**
     * The arguments are the clicked view, the item or null, the adapter position and the item view
     * type.
     */
    open var clickAction: ((View, Item?, Int, Int) -> Unit)? = null
    var longClickAction: ((View, Item?, Int, Int) -> Boolean)? = null

    fun createBindingViewHolder(parent: ViewGroup, layoutId: Int, clickItem: Boolean = true): BindingViewHolder<ViewDataBinding> {
        val inflater = LayoutInflater.from(parent.context)
        val delegate = DataBindingUtil.inflate<ViewDataBinding>(
            /* inflater = */
            inflater,
            /* layoutId = */
            layoutId,
            /* parent = */
            parent,
            /* attachToParent = */
            false
        )

        // A lifecycle owner lets LiveData in the layout update; the fragment's view lifecycle is
        // tried first, and if findFragment throws, an AppCompatActivity context is used instead.
        try {
            val lifecycleOwner = FragmentManager.findFragment<Fragment>(parent).viewLifecycleOwner

            delegate.setLifecycleOwner(lifecycleOwner)
        } catch (e: Exception) {
            // 不在 Fragment 中时使用所在的 Activity
            if (parent.context is AppCompatActivity) {
                delegate.setLifecycleOwner(parent.context as AppCompatActivity)
            }
        }

        val holder = BindingViewHolder(delegate)
        if (clickItem) holder.dataBinding.root.setDebouncedClickListener(500, onClick = ActionClickListener(holder, this))
        return holder
    }

    /** The name some subclasses call createBindingViewHolder by. */
    fun createViewHolder(parent: ViewGroup, layoutId: Int, clickItem: Boolean): BindingViewHolder<ViewDataBinding> =
        createBindingViewHolder(parent, layoutId, clickItem)

    /**
     * Returns null rather than throwing when the position is out of range, for example NO_POSITION
     * (-1) from a row that is no longer bound.
     */
    fun getItemAt(position: Int): Item? {
        return runCatching { super.getItem(position) }.getOrNull()
    }

    /**
     * 绑定 Item 数据
     *
     * @param binding    item layout xml文件中对应的 layout文件
     * @param item       到指定位置的 list data
     */
    abstract fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, item: Item?, position: Int)

    final override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        val item = runCatching { getItem(position) }.getOrNull()
        val binding = holder.dataBinding
        bindItem(holder, binding, item, position)
        binding.executePendingBindings()
    }

    // 非空列表提交其副本
    override fun submitList(list: MutableList<Item>?) {
        // A new ArrayList means ListAdapter sees a different instance and diffs it even if the
        // caller resubmits the same mutated list; null and empty lists pass through unchanged.
        list?.takeIf { currentItem ->
            currentItem.isNotEmpty()
        }?.let { newItem ->
            super.submitList(ArrayList(newItem))
        } ?: super.submitList(list)
    }
}
