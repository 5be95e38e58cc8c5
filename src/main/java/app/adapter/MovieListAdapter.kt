/*
 * Paging adapter for Movie grids with a load-state footer. concatAdapter puts the rows before a
 * footer whose retry runs the paging load again. View types pick the layout: 6 for an ad, 11 for
 * the animation guide, and item_movie otherwise. getSpanSize lets the footer and the guide fill a
 * whole row, and movie rows may show display names from the shared tag list in place of their
 * comma-separated genres.
 */
package app.adapter


import adapter.BindingPagingAdapter

import adapter.BindingViewHolder

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.BindingAdapters
import app.config.AppConfig
import app.config.AppViewModel
import app.databinding.BaseDownloadItemBinding
import app.databinding.ItemBaseBinding
import com.b.R
import com.fenvatra.R.drawable
import to.load.tigtog.bean.Movie

class MovieListAdapter(val showGenres: Boolean = false) : BindingPagingAdapter<Movie>(Movie.DIFF_CALLBACK) {

    init {
        // Starts with clickAction cleared until a caller assigns one.
        clickAction = null
    }

    override fun getItemViewType(position: Int): Int {
        // getItem can throw for a position outside the paged list; that case, a null placeholder
        // and a null itemType all fall back to 3, the movie row.
        return (runCatching { getItem(position) }.getOrNull() as Movie?)?.itemType ?: 3
    }

    fun getSpanSize(position: Int): Int {
        // The load state footer and the animation guide take a full row
        if ((position == itemCount && concatAdapter.itemCount > 0) || getItemViewType(position) == 11) {
            return AppViewModel.sharedInstance.spanCount
        }
        return 1
    }

    var onRetry: (() -> Unit)? = null

    /** Opens the animation guide's store link; when set, the guide row's click goes here instead of clickAction. */
    var onPlayStore: (() -> Unit)? = null

    val concatAdapter: ConcatAdapter by lazy {
        withLoadStateFooter(LoadStateAdapter { retry() })
    }


    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, item: Movie?, position: Int) {
        if (item !is Movie) {
            return
        }

        if (binding is ItemBaseBinding) {
            binding.setItem(item)

            // E.g. genres "Action,Drama" and a tag named "Drama" whose thirdName is "Drame" show
            // "Drame"; with no tags loaded or no match the raw genres are shown, and matched names
            // follow the tag list's order.
            val txtGenres: String? = if (!showGenres || item.genres.isBlank()) {
                item.genres
            } else {
                val labels = AppViewModel.sharedInstance.tagListLiveData.value
                if (labels.isNullOrEmpty()) {
                    item.genres
                } else {
                    val itemTags = item.genres.split(',')
                    val filterItems = labels.filter { itemTags.contains(it.name) }
                    if (filterItems.isNotEmpty()) {
                        filterItems.joinToString(", ") { it.thirdName ?: it.name }
                    } else {
                        item.genres
                    }
                }
            }
            binding.textTitle.text = txtGenres
        } else if (binding is BaseDownloadItemBinding) {
            BindingAdapters.loadImage(binding.coverImage, AppConfig.animationGuideCover, drawable.img_default_topic_cover)
            BindingAdapters.loadImage(binding.iconImage, AppConfig.animationGuideIcon, drawable.img_default_movie)
            binding.titleText.text = AppConfig.animationGuideTitle
            binding.descriptionText.text = AppConfig.animationGuideDes
            binding.downloadText.text = AppConfig.animationGuideBtn
            BindingAdapters.setOnClick(binding.root, 500) { onPlayStore?.invoke() ?: clickAction?.invoke(it, item, position, getItemViewType(position)) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val layoutId = when(viewType) {
            6 -> R.layout.item_movie_vertical_ad
            11 -> R.layout.item_search_animation_guide
            else -> R.layout.item_movie
        }

        return createBindingViewHolder(parent, layoutId, viewType == 3)
    }
}
