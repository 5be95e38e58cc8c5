package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One entry of a source/episode/subtitle map. checked is a field so Java bindings can clear it;
 * isChecked and isSelected are the Kotlin names callers use for the same mark.
 */
@Keep
@JsonClass(generateAdapter = true)
data class MapItem(
    @Json(name = "path") val path: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "srtName") val srtName: String = ""
) : Parcelable {
    @JvmField
    @Json(ignore = true)
    var checked: Boolean = false

    var isChecked: Boolean
        get() = checked
        set(value) {
            checked = value
        }

    var isSelected: Boolean
        get() = checked
        set(value) {
            checked = value
        }

    override fun describeContents(): Int = 0

    // Written in constructor order, then the mark; createFromParcel reads the same order.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(path)
        out.writeString(title)
        out.writeString(srtName)
        out.writeInt(if (checked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapItem> = object : Parcelable.Creator<MapItem> {
            override fun createFromParcel(parcel: Parcel): MapItem =
                MapItem(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!).also {
                    it.checked = parcel.readInt() != 0
                }

            override fun newArray(size: Int): Array<MapItem?> = arrayOfNulls(size)
        }

        @JvmField
        val DIFF_CALLBACK: DiffUtil.ItemCallback<MapItem> = object : DiffUtil.ItemCallback<MapItem>() {
            override fun areItemsTheSame(oldItem: MapItem, newItem: MapItem): Boolean =
                oldItem.path == newItem.path

            override fun areContentsTheSame(oldItem: MapItem, newItem: MapItem): Boolean =
                oldItem == newItem && oldItem.checked == newItem.checked
        }
    }
}
