package app.adapter

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import com.b.R
import to.load.tigtog.bean.Movie

/**
 * The home feed's preview row: one item_home_preview card per Movie. A row tap goes to clickAction
 * and then to onItemClick with the row's position; a tap at a position with no item reaches
 * clickAction only.
 */
class HomePreviewAdapter : BindingListAdapter<Movie, ViewDataBinding>(R.layout.item_home_preview, Movie.DIFF_CALLBACK) {
    var onItemClick: ((Movie, Int) -> Unit)? = null

    override var clickAction: ((View, Movie?, Int) -> Unit)? = null
        get() {
            val action = field
            return { view, item, position ->
                action?.invoke(view, item, position)
                if (item != null) onItemClick?.invoke(item, position)
            }
        }

    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, item: Movie?, position: Int) {
        // Variable id 3 is the card's Movie in item_home_preview's binding; null clears the card.
        binding.setVariable(3, item)
    }
}
