/*
 * Search result adapter that binds each non-null MediaItem2 into an item_search_a row through
 * setVideo, comparing rows with MediaItem2.DIFF_CALLBACK.
 */
package app.adapter

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import androidx.databinding.ViewDataBinding
import app.binding.VideoRowBinding
import com.a.R
import to.load.tigtog.ui.MediaItem2

class SearchAdapter : BindingListAdapter<MediaItem2, ViewDataBinding>(
    R.layout.item_search_a, MediaItem2.DIFF_CALLBACK
) {
    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, item: MediaItem2?, position: Int) {
        val rowBinding = binding as VideoRowBinding
        // A null item leaves the row's binding as it was last bound.
        val mediaItem = item as MediaItem2?
        if (mediaItem != null) {
            rowBinding.setVideo(mediaItem)
        }
    }


}
