/*
 * Lists search history entries, writing each entry's name into the title text of
 * item_search_history; a null entry sets that text to null.
 */
package app.search

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import androidx.databinding.ViewDataBinding
import app.databinding.SingleTextBinding2
import com.b.R
import entity.SearchHistoryEntity

class SearchHistoryAdapter : BindingListAdapter<SearchHistoryEntity, SingleTextBinding2>(R.layout.item_search_history, SearchHistoryEntity.DIFF_CALLBACK) {
    override fun bindItem(holder: BindingViewHolder<SingleTextBinding2>, binding: SingleTextBinding2, item: SearchHistoryEntity?, position: Int) {
        binding as SingleTextBinding2
        val data = item as SearchHistoryEntity?
        binding.titleText.text = data?.name
    }
}
