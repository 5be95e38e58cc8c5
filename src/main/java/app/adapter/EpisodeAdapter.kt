package app.adapter

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.CardItemBinding
import app.download.DownloadEntity
import com.b.R

/**
 * The finished episodes of one season (VideoSelectActivity, item_download_finish_tv): the cover,
 * "Eps N" with the episode's name, and its size. In [selectMode] each row shows its tick.
 */
class EpisodeAdapter : BindingListAdapter<DownloadEntity, ViewDataBinding>(R.layout.item_download_finish_tv, DownloadEntity.diffCallback) {

    var selectMode = false

    /** Row clicks: the view, the episode and its position. */
    var listener: ((View, DownloadEntity?, Int) -> Unit)?
        get() = clickAction
        set(value) { clickAction = value }

    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, item: DownloadEntity?, position: Int) {
        if (item == null || binding !is CardItemBinding) return
        binding.setItem(item)
        binding.setSelected(selectMode)
        binding.imageRight.isSelected = item.checked
        binding.textTop.text = if (item.epName.isBlank()) "Eps ${item.epsIndex}" else "Eps ${item.epsIndex} ${item.epName}"
        binding.textBottom.text = item.videoSize.orEmpty()
    }
}
