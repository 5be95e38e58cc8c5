package app.adapter

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import androidx.databinding.ViewDataBinding
import app.databinding.SettingItemBinding
import com.b.R
import app.download.DownloadEntity

class DownloadProgress : BindingListAdapter<DownloadEntity>(
    R.layout.item_download, DownloadEntity.diffCallback, true, false, null, null
) {
    var selectionMode = false
    override fun bindItem(holder: BindingViewHolder, binding: ViewDataBinding, item: Any?, position: Int) {
        val downloadBinding = binding as SettingItemBinding
        val entity = item as DownloadEntity?

        if (entity != null) {
            downloadBinding.setItem(entity)

            // The check view shows in every row while selectionMode is on, so toggling it needs a
            // rebind of all rows.
            downloadBinding.setChecked(selectionMode)

            downloadBinding.countText.text = "${entity.number}"
            // Season 0 means no season suffix: "Name" versus "Name Season 2".
            val name = if (entity.isSeries) {
                if (entity.season == 0) {
                    entity.name
                } else {
                    entity.name + " Season ${entity.season}"
                }
            } else {
                entity.name
            }
            downloadBinding.nameText.text = name

            // Series show a fixed "TV Shows". Movies show "year · Movies · country".
            val info = if (entity.isSeries) {
                "TV Shows"
            } else {
                "${entity.year} · Movies · ${entity.country}"
            }
            downloadBinding.infoText.text = info

            // Outside selection mode isSelected is not reset, so a recycled row keeps its last
            // value.
            if (selectionMode) {
                downloadBinding.checkView.isSelected = entity.isCheck
            }
        }
    }
    

}
