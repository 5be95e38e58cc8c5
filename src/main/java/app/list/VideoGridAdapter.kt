package app.list

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import android.view.View
import app.databinding.ItemBaseBinding
import com.b.R
import to.load.tigtog.bean.Movie

/**
 * A grid of videos in item_movie cells, fed a plain list (BindingAdapters.setItems). A cell click
 * hands the view, the video, its position and its view type to [onItemClick].
 */
class VideoGridAdapter : BindingListAdapter<Movie, ItemBaseBinding>(R.layout.item_movie, Movie.DIFF_CALLBACK) {

    var onItemClick: ((View, Movie?, Int, Int) -> Unit)? = null

    init {
        clickAction = { view, item, position -> onItemClick?.invoke(view, item, position, getItemViewType(position)) }
    }

    override fun bindItem(holder: BindingViewHolder<ItemBaseBinding>, binding: ItemBaseBinding, item: Movie?, position: Int) {
        item?.let { binding.setItem(it) }
    }
}
