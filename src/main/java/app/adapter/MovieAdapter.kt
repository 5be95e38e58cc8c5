/*
 * List adapter for Movie rows that picks a layout by item type. Type 3, which is also the default
 * for a missing item or type, uses item_movie, and every other type uses the vertical ad layout.
 * Only rows with an ItemBaseBinding get data bound.
 */
package app.adapter

import adapter.DataListAdapter

import adapter.BindingViewHolder

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBaseBinding
import com.b.R
import to.load.tigtog.bean.Movie

class MovieAdapter() : DataListAdapter<Movie>(Movie.DIFF_CALLBACK) {

    /** Names the list this adapter serves ("frgEpisodes", "mainBtEpisodes"). */
    var tag: String = ""

    constructor(tag: String) : this() {
        this.tag = tag
    }

    /** Row clicks: the view, the item and its position (clickAction without the view type). */
    var onItemClick: ((android.view.View, Movie?, Int) -> Unit)? = null
        set(value) {
            field = value
            // Adapts the three-argument callback to the base clickAction, which also passes the
            // view type; setting null clears both.
            clickAction = value?.let { action -> { view, item, position, _ -> action(view, item, position) } }
        }

    companion object {
        private val ITEM_MAIN = R.layout.item_movie
        private val ITEM_AD = R.layout.item_movie_vertical_ad
    }

    override fun getItemViewType(position: Int): Int {
        return (super.getItemAt(position) as Movie?)?.itemType ?: 3
    }

    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, item: Movie?, position: Int) {
        // Ad rows, whose binding is not an ItemBaseBinding, get nothing bound here.
        if (item !is Movie || binding !is ItemBaseBinding) {
            return
        }

        binding.setItem(item)
        binding.textTitle.text = item.genres
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val layoutId = if (viewType == 3) ITEM_MAIN else ITEM_AD
        // The flag is true only for the main movie layout.
        return createBindingViewHolder(parent, layoutId, viewType == 3)
    }

}
