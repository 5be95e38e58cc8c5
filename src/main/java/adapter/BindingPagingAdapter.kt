package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.BindingAdapters

/**
 * <p>描述：分页数据的数据绑定适配器，内置点击、长按回调</p>
 */
abstract class BindingPagingAdapter<D : Any>(
    diffCallback: DiffUtil.ItemCallback<D>,
) : PagingDataAdapter<D, BindingViewHolder<ViewDataBinding>>(diffCallback) {
    /**
     * The last Int given to the actions is the view type; both actions stay null until assigned.
     */
    var clickAction: ((View, D?, Int, Int) -> Unit)? = null
    var longClickAction: ((View, D?, Int, Int) -> Boolean)? = null

    final override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        // getItem returns null for placeholders and may trigger page loads; runCatching also turns
        // an out-of-range position into null.
        val item = runCatching { getItem(position) }.getOrNull()
        val dataBinding = holder.dataBinding
        bindItem(holder, dataBinding, item, position)
        dataBinding.executePendingBindings()
    }

    abstract fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, item: D?, position: Int)

    /** getItem for callers outside the adapter: counts as an access, so it may load further pages. */
    fun getItemAt(position: Int): D? = getItem(position)

    /**
     * Subclasses call this from onCreateViewHolder, as with DataListAdapter: inflates layoutId with
     * the fragment's view lifecycle (else the AppCompatActivity) as owner; with clickItem a click on
     * the row (500 ms debounce) hands view, item, position and view type to clickAction.
     */
    fun createBindingViewHolder(parent: ViewGroup, layoutId: Int, clickItem: Boolean = true): BindingViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
        try {
            binding.lifecycleOwner = FragmentManager.findFragment<Fragment>(parent).viewLifecycleOwner
        } catch (e: Exception) {
            (parent.context as? AppCompatActivity)?.let { binding.lifecycleOwner = it }
        }
        val holder = BindingViewHolder(binding)
        if (clickItem) BindingAdapters.setOnClick(binding.root, 500) { view ->
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                clickAction?.invoke(view, runCatching { getItem(pos) }.getOrNull(), pos, getItemViewType(pos))
            }
        }
        return holder
    }
}
