package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import adapter.BindingViewHolder
import app.databinding.BaseTitleBinding
import com.b.R
import to.load.tigtog.bean.GenreBean

/**
 * The category grid of CategoryFragment, filled with AppViewModel's category list (MovieListBuilder):
 * group headers (itemType 2, item_category_group, one per tab, groupIndex = tab index) followed by
 * their genres (view type 1, item_category). A click on a genre calls [itemClick] with the view,
 * the genre, its position and its view type; headers are not clickable.
 */
class CategoryAdapter : ListAdapter<GenreBean, BindingViewHolder<ViewDataBinding>>(DIFF_CALLBACK) {

    var itemClick: ((View, GenreBean?, Int, Int) -> Unit)? = null

    /**
     * Tab index (a header's groupIndex) to the adapter position of that header.
     */
    val tabStartPositions = mutableMapOf<Int, Int>()

    public override fun getItem(position: Int): GenreBean = super.getItem(position)

    override fun getItemViewType(position: Int): Int = if (getItem(position).itemType == 2) 2 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val layoutId = if (viewType == 2) R.layout.item_category_group else R.layout.item_category
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
        val holder = BindingViewHolder(binding)
        if (viewType != 2) {
            binding.root.setOnClickListener { v ->
                // The position is read at click time, so it follows later list changes.
                val position = holder.bindingAdapterPosition
                val item = runCatching { getItem(position) }.getOrNull()
                itemClick?.invoke(v, item, position, viewType)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        (holder.dataBinding as? BaseTitleBinding)?.titleText?.text = getItem(position).name
        holder.dataBinding.executePendingBindings()
    }

    override fun onCurrentListChanged(previousList: MutableList<GenreBean>, currentList: MutableList<GenreBean>) {
        tabStartPositions.clear()
        currentList.forEachIndexed { index, item ->
            if (item.itemType == 2 && item.groupIndex !in tabStartPositions) tabStartPositions[item.groupIndex] = index
        }
    }

    companion object {
        // The list holds every genre twice (as Movie and as TV), so identity is id plus type.
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GenreBean>() {
            override fun areItemsTheSame(oldItem: GenreBean, newItem: GenreBean): Boolean =
                oldItem.id == newItem.id && oldItem.type == newItem.type && oldItem.itemType == newItem.itemType

            override fun areContentsTheSame(oldItem: GenreBean, newItem: GenreBean): Boolean = oldItem == newItem
        }
    }
}
