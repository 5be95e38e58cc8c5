/*
 * Adapter for the list of downloads, with one row per DownloadEntity. bindItem fills the row's
 * binding from the entity: a count, a title that adds the season for series, and a year, type and
 * country line. editMode is set by the owner and passed to every row as its checked variable.
 * onItemClick reads and writes the list's clickAction.
 */
package app.adapter

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.SettingItemBinding
import com.b.R
import app.download.DownloadEntity

class DownloadProgress : BindingListAdapter<DownloadEntity, ViewDataBinding>(
    R.layout.item_download, DownloadEntity.diffCallback, true, false, null, null
) {
    /**
     * Read only during bindItem, so rows show a new value only after they are bound again.
     */
    var editMode = false

    /** Row clicks: the view, the download and its position (the list's clickAction). */
    var onItemClick: ((View, DownloadEntity?, Int) -> Unit)?
        get() = clickAction
        set(value) { clickAction = value }
    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, item: DownloadEntity?, position: Int) {
        val downloadBinding = binding as SettingItemBinding
        val entity = item as DownloadEntity?

        if (entity != null) {
            downloadBinding.setItem(entity)

            downloadBinding.setChecked(editMode)

            downloadBinding.tvKey.text = "${entity.count}"
            // Season 0 adds no suffix, while a series with seasonIndex 2 reads "Name Season 2".
            val name = if (entity.isTv) {
                if (entity.seasonIndex == 0) {
                    entity.name
                } else {
                    entity.name + " Season ${entity.seasonIndex}"
                }
            } else {
                entity.name
            }
            downloadBinding.tvSize.text = name

            // Series show a fixed "TV Shows". Movies show "year · Movies · country", without the
            // parts not known.
            val info = if (entity.isTv) {
                "TV Shows"
            } else {
                listOf(entity.year, "Movies", entity.country).filter { it.isNotBlank() }.joinToString(" · ")
            }
            downloadBinding.tvValue.text = info

            // The row's selection mark follows the entity's checked value only in edit mode.
            if (editMode) {
                downloadBinding.ivSwitch.isSelected = entity.checked
            }
        }
    }
    

}
