package app.adapter

import adapter.BindingViewHolder
import adapter.DataListAdapter
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ItemBaseBinding
import app.ui.ext.ResourceUtil
import com.b.R
import to.load.tigtog.bean.Movie

/**
 * The Mine tab's play-record list (fragment_mine's adapter variable): one movie card per recently
 * played movie; a tap hands the movie to [onItemClick].
 */
class MineAdapter : DataListAdapter<Movie>(Movie.DIFF_CALLBACK) {

    /** Row clicks: the view, the item and its position. */
    var onItemClick: ((View, Movie?, Int) -> Unit)? = null
        set(value) {
            field = value
            clickAction = value?.let { action -> { view, item, position, _ -> action(view, item, position) } }
        }

    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, item: Movie?, position: Int) {
        if (item == null || binding !is ItemBaseBinding) {
            return
        }
        binding.setItem(item)
    }

    /** The movie cell at a fixed width, so the horizontal strip shows several cards side by side. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> =
        createBindingViewHolder(parent, R.layout.item_movie).apply {
            itemView.layoutParams = itemView.layoutParams.apply { width = ResourceUtil.dp(110) }
        }
}
