/*
 * Binds each Movie into the item_home_horizontal layout through ShapeImageBinding.setInfo, with
 * rows diffed by Movie.DIFF_CALLBACK.
 */
package app.adapter

import adapter.BindingListAdapter

import adapter.BindingViewHolder

import androidx.databinding.ViewDataBinding
import app.databinding.ShapeImageBinding
import com.b.R
import to.load.tigtog.bean.Movie

class HomeHorizontalAdapter : BindingListAdapter<Movie, ViewDataBinding>(R.layout.item_home_horizontal, Movie.DIFF_CALLBACK) {
    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, item: Movie?, position: Int) {
        binding as ShapeImageBinding
        // A null item is skipped, so the row keeps whatever it last showed.
        item as Movie? ?: return
        binding.setInfo(item)
    }
}
