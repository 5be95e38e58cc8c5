/*
 * Describes a video entry together with its subtitle. Only subTitleUrl, subPath, subTitle and
 * defSum come from JSON, under the keys src, path, lan and defSum; the other fields are set in
 * code and carried through the parcel. The companion object also supplies a DiffUtil callback for
 * list adapters. writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoItem(
    @Json(ignore = true) val name: String = "",
    @Json(ignore = true) val title: String = "",
    @JvmField @Json(ignore = true) val id: Int = 0,
    @Json(ignore = true) var isChecked: Boolean = false,
    @Json(ignore = true) val isAdd: Boolean = false,
    /** 档案是否下载完成 */
    @Json(ignore = true) val downFinish: Boolean = false,
    @Json(ignore = true) val videoUrl: String = "",
    /** 在线播放地址 */
    @Json(ignore = true) val videoOnLinUrl: String = "",
    /** 影片语系 */
    @Json(ignore = true) val videoLanguage: String = "",
    @JvmField @Json(name = "src") val subTitleUrl: String = "",
    @JvmField @Json(name = "path") val subPath: String = "",
    @JvmField @Json(name = "lan") val subTitle: String = "",
    @JvmField @Json(name = "defSum") val defSum: Int = 0
) : Parcelable {
    /** A named choice (such as a playback speed), with [isSelected] the checked one. */
    constructor(name: String, isSelected: Boolean) : this(name = name, isChecked = isSelected)

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(name)
            writeString(title)
            writeInt(id)
            // Booleans are stored in the parcel as 1 or 0 and read back as true for any non-zero
            // value.
            writeInt( if(isChecked) 1 else 0)
            writeInt( if(isAdd) 1 else 0)
            writeInt( if(downFinish) 1 else 0)
            writeString(videoUrl)
            writeString(videoOnLinUrl)
            writeString(videoLanguage)
            writeString(subTitleUrl)
            writeString(subPath)
            writeString(subTitle)
            writeInt(defSum)
        }
    }

    override fun toString(): String =
        "MJP(name=$name, title=$title, id=$id, isChecked=$isChecked, isAdd=$isAdd, downFinish=$downFinish, " +
            "videoUrl=$videoUrl, videoOnLinUrl=$videoOnLinUrl, videoLanguage=$videoLanguage, " +
            "subTitleUrl=$subTitleUrl, subPath=$subPath, subTitle=$subTitle, defSum=$defSum)"

    companion object {

        @JvmField
        @Suppress("unused")
        val CREATOR = Creator()

        @JvmField
        val diffCallback = object : DiffUtil.ItemCallback<VideoItem>() {
            // Item identity includes isChecked, so toggling the check makes DiffUtil treat the row
            // as one item removed and another inserted rather than as a change.
            override fun areItemsTheSame(oldItem: VideoItem, newItem: VideoItem): Boolean = oldItem.id == newItem.id && oldItem.isChecked == newItem.isChecked
            // Data-class equality compares all thirteen constructor properties.
            override fun areContentsTheSame(oldItem: VideoItem, newItem: VideoItem): Boolean =oldItem == newItem
        }

        /** [diffCallback] under the name the list adapters use. */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<VideoItem> get() = diffCallback
    }

    class Creator : Parcelable.Creator<VideoItem> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            VideoItem(
                readString()!!,
                readString()!!,
                readInt(),
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readInt()
            )
        }

        override fun newArray(size: Int)= arrayOfNulls<VideoItem>(size)
    }
}
