package adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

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
}
