package app.list

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import app.binding.VideoRowBinding
import com.a.R
import to.load.tigtog.ui.MediaItem2

/** The rows of the local search (item_search_a): each found video; a tap goes to clickAction. */
class ResultsAdapter : BindingListAdapter<MediaItem2, VideoRowBinding>(R.layout.item_search_a, MediaItem2.DIFF_CALLBACK) {
    override fun bindItem(holder: BindingViewHolder<VideoRowBinding>, binding: VideoRowBinding, item: MediaItem2?, position: Int) {
        binding.setVideo(item)
    }
}
