/*
 * Data class bound to JSON keys by Moshi that can also pass through a Parcel. Its companion
 * supplies a DiffUtil callback that matches list items by id and compares them by data-class
 * equality.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MJL(
    @param:Json(name = "id")
    val id: String = "",
    @param:Json(name = "title")
    val title: String = "",
    @param:Json(name = "video_title")
    val videoTitle: String = "",
    @param:Json(name = "des")
    val des: String = "",
    @param:Json(name = "video_id")
    val video_id: Int = 0,
    @param:Json(name = "shortUrl")
    var shortUrl: String = "",
    @param:Json(name = "video_picture")
    val shortCover: String = "",
    @param:Json(name = "imdb")
    val score: Float = 0f
) : Parcelable {

    /**
     * Because it is declared outside the constructor, it is left out of JSON, the parcel, and the
     * generated equals, hashCode and copy; an item restored from a parcel or copied has it false.
     */
    @Json(ignore = true)
    var isAd = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This must follow createFromParcel's order exactly, since the parcel carries no field
        // names.
        out.writeString(id)
        out.writeString(title)
        out.writeString(videoTitle)
        out.writeString(des)
        out.writeInt(video_id)
        out.writeString(shortUrl)
        out.writeString(shortCover)
        out.writeFloat(score)
    }

    companion object CREATOR : Parcelable.Creator<MJL> {
        override fun createFromParcel(parcel: Parcel): MJL {
            return MJL(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<MJL?> {
            return arrayOfNulls(size)
        }

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MJL>() {
            override fun areItemsTheSame(
                oldItem: MJL,
                newItem: MJL
            ): Boolean {
                // Items with the same id count as one entry even when other fields differ;
                // areContentsTheSame then decides whether it changed.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: MJL,
                newItem: MJL
            ): Boolean {
                // This compares all eight constructor properties, including the mutable shortUrl,
                // but not isAd.
                return oldItem == newItem
            }
        }
    }
}
