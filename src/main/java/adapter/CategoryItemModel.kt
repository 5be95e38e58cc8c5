package adapter

import app.databinding.ItemBaseBinding
import com.b.R
import to.load.tigtog.bean.Movie

/**
 * The watch history / favourites list (VideoListActivity, which names it VideoListAdapter; its
 * binding sets it on the RecyclerView as the adapter variable, BR 1) in item_movie cells, fed a
 * plain list (BindingAdapters.setItems).
 *
 * Outside edit mode a cell click hands the movie and its position to [watched]. In edit mode
 * (only when [enableDelete] is on) a click toggles the movie's `selected` flag, redraws the cell
 * and hands the movie to [select], so the screen can recount the selection.
 * [enableCollection] says whether the list may show favourites (collections).
 */
class CategoryItemModel(
    val enableCollection: Boolean = false,
    val enableDelete: Boolean = false,
    val watched: (Movie, Int) -> Unit,
    val select: (Movie) -> Unit,
) : BindingListAdapter<Movie, ItemBaseBinding>(R.layout.item_movie, Movie.DIFF_CALLBACK) {

    /** Selection mode; the screen sets it and redraws the whole list when it changes. */
    var isEditMode = false

    init {
        clickAction = { _, item, position ->
            if (item != null) {
                if (isEditMode && enableDelete) {
                    item.selected = !item.selected
                    notifyItemChanged(position)
                    select(item)
                } else {
                    watched(item, position)
                }
            }
        }
    }

    override fun bindItem(holder: BindingViewHolder<ItemBaseBinding>, binding: ItemBaseBinding, item: Movie?, position: Int) {
        item?.let { binding.setItem(it) }
        // In edit mode the cells not ticked are dimmed, so the ticked ones stand out.
        val ticked = item?.selected == true
        binding.root.isSelected = isEditMode && ticked
        binding.root.alpha = if (isEditMode && !ticked) 0.5f else 1f
    }
}
