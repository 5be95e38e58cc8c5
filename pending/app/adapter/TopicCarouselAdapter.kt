package app.adapter

import android.view.ViewGroup

import com.b.R
import com.fenvatra.R as KeyR

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import app.config.AppViewModel
import app.databinding.BaseHomeTopicsBinding
import app.ui.ext.setDebouncedClickListener

import to.load.tigtog.bean.GenreBean
import to.load.tigtog.bean.Movie

/**
 * Each row binds a Movie and its first three relatedMovies; every tap reaches onTopicClick as a
 * GenreBean.
 */
class TopicCarouselAdapter(
    val onTopicClick: (GenreBean) -> Unit
) : BindingListAdapter<Movie, BaseHomeTopicsBinding>(R.layout.item_home_topic, Movie.DIFF_CALLBACK) {

    /**
     * Rows cycle through these four covers by position, so position 5 gets index 5 % 4 = 1, the
     * second cover.
     */
    val coverImages = arrayOf(
        KeyR.drawable.img_home_topic_cover_1,
        KeyR.drawable.img_home_topic_cover_2,
        KeyR.drawable.img_home_topic_cover_3,
        KeyR.drawable.img_home_topic_cover_4
    )

    /**
     * Listeners are attached once per holder, and the position is read at click time, so a
     * recycled holder reports the row it currently shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<BaseHomeTopicsBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        val binding = holder.binding

        binding.topicTitleView.setDebouncedClickListener(debounceInterval = 500) {
            // When the holder is detached the position is RecyclerView.NO_POSITION (-1); the range
            // check then gives a null item, so name stays null, parent_id is 0 and listIndex is 0.
            val pos = holder.absoluteAdapterPosition
            val item = pos.takeIf { it in getItems().indices }?.let(getItems()::get)
            onTopicClick(GenreBean().apply {
                name = item?.title
                parent_id = item?.vid ?: 0
                // listIndex is one-based: the first row reports 1.
                listIndex = pos + 1
            })
        }

        binding.topicOne.root.setDebouncedClickListener(debounceInterval = 500) {
            val pos = holder.absoluteAdapterPosition
            val item = pos.takeIf { it in getItems().indices }?.let(getItems()::get)
            // runCatching turns an empty list into null, so vid falls back to 0; the other buttons
            // do the same for indexes 1 and 2, with childIndex 2 and 3.
            val target = runCatching { item?.relatedMovies?.get(0) }.getOrNull()
            onTopicClick(GenreBean().apply {
                name = target?.title
                vid = target?.vid ?: 0
                parent_id = item?.vid ?: 0
                listIndex = pos + 1
                childIndex = 1
            })
        }

        binding.topicTwo.root.setDebouncedClickListener(debounceInterval = 500) {
            val pos = holder.absoluteAdapterPosition
            val item = pos.takeIf { it in getItems().indices }?.let(getItems()::get)
            val target = runCatching { item?.relatedMovies?.get(1) }.getOrNull()
            onTopicClick(GenreBean().apply {
                name = target?.title
                vid = target?.vid ?: 0
                parent_id = item?.vid ?: 0
                listIndex = pos + 1
                childIndex = 2
            })
        }

        binding.topicThree.root.setDebouncedClickListener(debounceInterval = 500) {
            val pos = holder.absoluteAdapterPosition
            val item = pos.takeIf { it in getItems().indices }?.let(getItems()::get)
            val target = runCatching { item?.relatedMovies?.get(2) }.getOrNull()
            onTopicClick(GenreBean().apply {
                name = target?.title
                vid = target?.vid ?: 0
                parent_id = item?.vid ?: 0
                listIndex = pos + 1
                childIndex = 3
            })
        }
        return holder
    }

    override fun bindItem(
        holder: BindingViewHolder<BaseHomeTopicsBinding>,
        binding: BaseHomeTopicsBinding,
        item: Movie?,
        position: Int
    ) {
        binding.topicCount = coverImages[position % coverImages.size]
        binding.topicTitle = item?.title
        binding.viewModel = AppViewModel.sharedInstance

        // a missing related entry leaves its slot empty
        binding.setTopicOne(runCatching { item?.relatedMovies?.get(0) }.getOrNull())
        binding.setTopicTwo(runCatching { item?.relatedMovies?.get(1) }.getOrNull())
        binding.setTopicThree(runCatching { item?.relatedMovies?.get(2) }.getOrNull())
    }
}
