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
import app.common.BindingAdapters

/**
 * RecyclerView 的数据绑定适配器，每个 Item 使用 layoutId 布局，内置点击、长按事件处理器。
 *
 * clickEnabled: is Item click enabled, if true, then the action handler will be executed.
 * longClickEnabled: is Item long click enabled, if true, then the action handler will be executed.
 * */
abstract class BindingListAdapter<Item : Any, BDB : ViewDataBinding>(
    private val layoutId: Int,
    diffCallback: DiffUtil.ItemCallback<Item>,
    private val clickEnabled: Boolean,
    private val longClickEnabled: Boolean,
    open var clickAction: ((View, Item?, Int) -> Unit)?,
    val longClickAction: ((View, Item?, Int) -> Boolean)?,
) : ListAdapter<Item, BindingViewHolder<BDB>>(diffCallback) {

    /**
     * Defaults are clicks on, long clicks off and no actions, so a click does nothing until
     * clickAction is assigned.
     */
    constructor(
        layoutId: Int,
        diffCallback: DiffUtil.ItemCallback<Item>,
    ) : this(layoutId, diffCallback, true, false, null, null)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<BDB> {
        val inflater = LayoutInflater.from(parent.context)
        val delegate = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            layoutId,
            parent,
            false
        )

        // The fragment's view lifecycle stops LiveData bindings with the fragment's view;
        // findFragment throws when parent belongs to no fragment. If the context is not an
        // AppCompatActivity either, the binding gets no lifecycle owner.
        try {
            val lifecycleOwner = FragmentManager.findFragment<Fragment>(parent).viewLifecycleOwner

            delegate.setLifecycleOwner(lifecycleOwner)
        } catch (e: Exception) {
            // 不在 Fragment 中时使用所在的 Activity
            if (parent.context is AppCompatActivity) {
                delegate.setLifecycleOwner(parent.context as AppCompatActivity)
            }
        }

        // Unchecked cast: layoutId must inflate a binding of type BDB, or the mismatch only fails
        // later where BDB is used.
        val holder = BindingViewHolder<BDB>(delegate as BDB)
        if (clickEnabled) {
            // Row clicks (500 ms debounce) hand view, item and position to clickAction, as
            // ItemClickListener's list-row case does; the position is read at click time and an
            // invalid one gives a null item.
            BindingAdapters.setOnClick(holder.dataBinding.root, 500) { view ->
                val position = holder.bindingAdapterPosition
                clickAction?.invoke(view, runCatching { getItem(position) }.getOrNull(), position)
            }
        }
        if (longClickEnabled) {
            holder.dataBinding.root.setOnLongClickListener(ItemLongClickListener(this, holder))
        }
        return holder
    }

    // Public, so the click listeners can read the item at the clicked position.
    public override fun getItem(position: Int): Item = super.getItem(position)

    final override fun onBindViewHolder(holder: BindingViewHolder<BDB>, position: Int) {
        // bindItem must accept a null item, since a position getItem rejects is bound with null.
        val item = runCatching { getItem(position) }.getOrNull()
        val binding = holder.dataBinding
        bindItem(holder, binding, item, position)
        // Flushing the bindings now shows the row's data in this layout pass instead of the next
        // frame.
        binding.executePendingBindings()
    }

    /**
     * 绑定 Item 数据
     *
     * @param binding    item layout xml文件中对应的 layout文件
     * @param item       到指定位置的 list data
     * @param position   the position of the item in the adapter
     */
    abstract fun bindItem(holder: BindingViewHolder<BDB>, binding: BDB, item: Item?, position: Int)

    // 非空列表提交其副本
    final override fun submitList(list: MutableList<Item>?) {
        // A non-empty list is copied, so each submission is a new instance and later edits to the
        // caller's list don't change what DiffUtil compares; null and empty lists pass through
        // unchanged.
        list?.takeIf { currentItem ->
            currentItem.isNotEmpty()
        }?.let { newItem ->
            super.submitList(ArrayList(newItem))
        } ?: super.submitList(list)
    }
}
