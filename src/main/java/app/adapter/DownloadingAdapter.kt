/*
 * Adapter for downloads that are still in progress. bindItem maps each entity's numeric state to a
 * status text and color and turns its progress into a percent for the progress bar. It also builds
 * a title with season and episode for series. editMode is set by the owner and read on each bind
 * to show the check state. onItemClick reads and writes the list's clickAction.
 */
package app.adapter

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.databinding.LoadingBindingBase
import com.b.R
import com.common.R as CommonR
import com.common.m3u8.utils.MUtils
import app.download.DownloadEntity
import to.load.tigtog.ui.MainApplication

class DownloadingAdapter : BindingListAdapter<DownloadEntity, ViewDataBinding>(
    R.layout.item_download_ing, DownloadEntity.diffCallback, true, false, null, null
) {
    var editMode = false

    /** Row clicks: the view, the download and its position (the list's clickAction). */
    var onItemClick: ((View, DownloadEntity?, Int) -> Unit)?
        get() = clickAction
        set(value) { clickAction = value }
    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, item: DownloadEntity?, position: Int) {
        val downloadBinding = binding as LoadingBindingBase
        val entity = item as DownloadEntity?
        if (entity != null) {
            downloadBinding.setViewModel(entity)
            val tvSpeed = downloadBinding.actionText
            // States -1, 1, 2 and 3 use colorFont2, and states 4 to 7 use colorAccent. Any other
            // value keeps the text and color from the view's last bind.
            when (entity.state) {
                -1 -> {
                    tvSpeed.text = "Waiting..."
                    val color = ContextCompat.getColor(MainApplication.getInstance(), CommonR.color.colorFont2)
                    tvSpeed.setTextColor(color)
                }

                1 -> {
                    tvSpeed.text = "Preparing..."
                    val color = ContextCompat.getColor(MainApplication.getInstance(), CommonR.color.colorFont2)
                    tvSpeed.setTextColor(color)
                }

                2 -> {
                    // Shows the speed formatted per second, or empty text while the speed is 0.
                    tvSpeed.text = if (entity.speed == 0L) "" else "${MUtils.formatFileSize(entity.speed)}/s"
                    val color = ContextCompat.getColor(MainApplication.getInstance(), CommonR.color.colorFont2)
                    tvSpeed.setTextColor(color)
                }

                3 -> {
                    tvSpeed.text = "Success"
                    val color = ContextCompat.getColor(MainApplication.getInstance(), CommonR.color.colorFont2)
                    tvSpeed.setTextColor(color)
                }

                4 -> {
                    // States 4 and 7 show the same retry text.
                    tvSpeed.text = "Click to retry"
                    val color = ContextCompat.getColor(MainApplication.getInstance(), CommonR.color.colorAccent)
                    tvSpeed.setTextColor(color)
                }

                5 -> {
                    tvSpeed.text = "Paused"
                    val color = ContextCompat.getColor(MainApplication.getInstance(), CommonR.color.colorAccent)
                    tvSpeed.setTextColor(color)
                }

                6 -> {
                    tvSpeed.text = "Not enough storage"
                    val color = ContextCompat.getColor(MainApplication.getInstance(), CommonR.color.colorAccent)
                    tvSpeed.setTextColor(color)
                }

                7 -> {
                    tvSpeed.text = "Click to retry"
                    val color = ContextCompat.getColor(MainApplication.getInstance(), CommonR.color.colorAccent)
                    tvSpeed.setTextColor(color)
                }
            }
            // Progress is multiplied by 100 and truncated, so 0.425 gives 42.
            val toInt = (entity.progress * 100).toInt()
            downloadBinding.progressBar.progress = toInt
            // The binding's loading variable receives editMode, not a download state.
            downloadBinding.setLoading(editMode)
            if (editMode) {
                downloadBinding.rightIcon.isSelected = entity.checked
            }

            // Season 0 leaves the season out. Season 2, episode 5 gives "Name Season2 Eps5", with
            // no space before either number.
            val nameText = if (entity.isTv) {
                if (entity.seasonIndex == 0) {
                    entity.name + " Eps" + entity.epsIndex
                } else {
                    entity.name + " Season${entity.seasonIndex}" + " Eps" + entity.epsIndex
                }
            } else {
                entity.name
            }
            downloadBinding.titleText.text = nameText
        }
    }

}
