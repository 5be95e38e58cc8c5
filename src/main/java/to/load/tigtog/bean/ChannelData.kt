package to.load.tigtog.bean

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One live channel. title and description are fields so the Java bindings read them directly.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ChannelData(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "name") val name: String = "",
    @JvmField @Json(name = "title") val title: String = "",
    @JvmField @Json(name = "description") val description: String = ""
) {
    /** Local selection mark, never sent or read as JSON. */
    @Json(ignore = true)
    var checked: Boolean = false

    /** The name the channel list's click handler uses for [checked]. */
    var isSelected: Boolean
        get() = checked
        set(value) { checked = value }

    companion object {
        @JvmField
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ChannelData> = object : DiffUtil.ItemCallback<ChannelData>() {
            override fun areItemsTheSame(oldItem: ChannelData, newItem: ChannelData): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ChannelData, newItem: ChannelData): Boolean =
                oldItem == newItem
        }
    }
}
