package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.BindingAdapters

/**
 * Paging adapter (the paging counterpart of BindingListAdapter2) whose rows all inflate [layoutId] into a binding of type [B]; a row click (500 ms
 * debounce) hands view, item and position to [onItemClick].
 */
abstract class BindingPagingListAdapter<B : ViewDataBinding, D : Any>(
    private val layoutId: Int,
    diffCallback: DiffUtil.ItemCallback<D>,
) : PagingDataAdapter<D, BindingViewHolder<B>>(diffCallback) {
    var onItemClick: ((View, D?, Int) -> Unit)? = null

    abstract fun bindItem(holder: BindingViewHolder<B>, binding: B, item: D?, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<B> {
        val binding = DataBindingUtil.inflate<B>(LayoutInflater.from(parent.context), layoutId, parent, false)
        try {
            binding.lifecycleOwner = FragmentManager.findFragment<Fragment>(parent).viewLifecycleOwner
        } catch (e: Exception) {
            (parent.context as? AppCompatActivity)?.let { binding.lifecycleOwner = it }
        }
        val holder = BindingViewHolder(binding)
        BindingAdapters.setOnClick(binding.root, 500) { view ->
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClick?.invoke(view, runCatching { getItem(pos) }.getOrNull(), pos)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder<B>, position: Int) {
        val item = runCatching { getItem(position) }.getOrNull()
        bindItem(holder, holder.dataBinding, item, position)
        holder.dataBinding.executePendingBindings()
    }

    /** This adapter followed by [footer], which shows the append load state. */
    fun withLoadState(footer: LoadStateAdapter<*>): ConcatAdapter = withLoadStateFooter(footer)
}
