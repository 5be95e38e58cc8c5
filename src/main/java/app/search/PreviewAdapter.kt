/*
 * Lists movies for the search preview, writing each movie's title into the single text view of
 * item_search_preview; with a null item the text is set to null.
 */
package app.search

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import androidx.databinding.ViewDataBinding
import app.databinding.SingleTextBinding3
import com.b.R
import to.load.tigtog.bean.Movie

class PreviewAdapter : BindingListAdapter<Movie, SingleTextBinding3>(R.layout.item_search_preview, Movie.DIFF_CALLBACK) {
    override fun bindItem(holder: BindingViewHolder<SingleTextBinding3>, binding: SingleTextBinding3, item: Movie?, position: Int) {
        // This cast assumes item_search_preview inflates a SingleTextBinding3.
        binding as SingleTextBinding3
        val data = item as Movie?
        binding.textView.text = data?.title
    }

}
