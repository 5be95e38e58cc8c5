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
        val binding = holder.dataBinding

        binding.topicTitleView.setDebouncedClickListener(debounceInterval = 500) {
            // When the holder is detached the position is RecyclerView.NO_POSITION (-1); the range
            // check then gives a null item, so name is empty and groupIndex is 0. The bean keeps
            // its default open type (the genre list of the shown tab); the topic's own id is no genre id.
            val pos = holder.absoluteAdapterPosition
            val item = pos.takeIf { it in getItems().indices }?.let(getItems()::get)
            onTopicClick(GenreBean(
                name = item?.title ?: "",
                // groupIndex is one-based: the first row reports 1.
                groupIndex = pos + 1
            ))
        }

        binding.topicOne.root.setDebouncedClickListener(debounceInterval = 500) {
            val pos = holder.absoluteAdapterPosition
            val item = pos.takeIf { it in getItems().indices }?.let(getItems()::get)
            // runCatching turns an empty list into null, so openValue stays empty and nothing
            // opens; the other buttons do the same for indexes 1 and 2.
            val target = runCatching { item?.relatedMovies?.get(0) }.getOrNull()
            onTopicClick(GenreBean(
                name = target?.title ?: "",
                openType = 1,
                openValue = target?.id?.toString() ?: "",
                id = item?.id ?: 0,
                groupIndex = pos + 1
            ))
        }

        binding.topicTwo.root.setDebouncedClickListener(debounceInterval = 500) {
            val pos = holder.absoluteAdapterPosition
            val item = pos.takeIf { it in getItems().indices }?.let(getItems()::get)
            val target = runCatching { item?.relatedMovies?.get(1) }.getOrNull()
            onTopicClick(GenreBean(
                name = target?.title ?: "",
                openType = 1,
                openValue = target?.id?.toString() ?: "",
                id = item?.id ?: 0,
                groupIndex = pos + 1
            ))
        }

        binding.topicThree.root.setDebouncedClickListener(debounceInterval = 500) {
            val pos = holder.absoluteAdapterPosition
            val item = pos.takeIf { it in getItems().indices }?.let(getItems()::get)
            val target = runCatching { item?.relatedMovies?.get(2) }.getOrNull()
            onTopicClick(GenreBean(
                name = target?.title ?: "",
                openType = 1,
                openValue = target?.id?.toString() ?: "",
                id = item?.id ?: 0,
                groupIndex = pos + 1
            ))
        }
        return holder
    }

    // The rows shown now (the list last submitted).
    private fun getItems(): List<Movie> = currentList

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
