package app.adapter

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.databinding.LoadingBindingBase
import com.b.R
import com.common.R as CommonR
import com.common.m3u8.utils.MUtils
import app.download.DownloadEntity
import to.load.tigtog.ui.MainApplication

class DownloadingAdapter : BindingListAdapter<DownloadEntity>(
    R.layout.item_download_ing, DownloadEntity.diffCallback, true, false, null, null
) {
    var selectionMode = false
    override fun bindItem(holder: BindingViewHolder, binding: ViewDataBinding, item: Any?, position: Int) {
        val downloadBinding = binding as LoadingBindingBase
        val entity = item as DownloadEntity?
        if (entity != null) {
            downloadBinding.setItem(entity)
            val tvSpeed = downloadBinding.tvSpeed
            // State -1 is waiting, 1 preparing, 2 running with a speed, 3 success, 4 and 7 retry,
            // 5 paused and 6 out of storage. States 4 to 7 use the accent color. Any other code,
            // e.g. 0, leaves the recycled row's previous text and color.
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
                    // A speed of 0 blanks the text instead of showing a formatted zero rate.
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
            // Progress is taken as a fraction and truncated to a percent: 0.456 gives 45.
            val toInt = (entity.progress * 100).toInt()
            downloadBinding.progressBar.progress = toInt
            downloadBinding.setChecked(selectionMode)
            // isSelected changes only in selection mode. Otherwise a recycled row keeps its
            // earlier selection.
            if (selectionMode) {
                downloadBinding.checkView.isSelected = entity.isCheck
            }

            // Season 0 drops the season part: "Name Eps3" against "Name Season2 Eps3". Unlike the
            // finished list, there is no space before the season number.
            val nameText = if (entity.isSeries) {
                if (entity.season == 0) {
                    entity.name + " Eps" + entity.episodes
                } else {
                    entity.name + " Season${entity.season}" + " Eps" + entity.episodes
                }
            } else {
                entity.name
            }
            downloadBinding.titleText.text = nameText
        }
    }

}
