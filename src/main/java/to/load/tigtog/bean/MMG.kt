/*
 * Holds one entry of twelve fields read from JSON, several under keys that differ from the
 * property names, such as score from imdb. It is carried as a Parcelable through MediaItemCreator,
 * whose reads must follow writeToParcel in the same order and with the same types. The shared
 * diffCallback lets list code compare old and new entries by id and by full content.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MMG(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "title")
    val title: String = "",
    @Json(name = "genres")
    val genres: String = "",
    @Json(name = "img_path")
    val coverUrl: String = "",
    @Json(name = "state")
    val state: Int = 0,
    @Json(name = "type")
    val type: String = "",
    @Json(name = "hd_type")
    val reminderType: String = "",
    @Json(name = "tag")
    val tag: String = "",
    @Json(name = "video_year")
    val videoDate: String = "",
    @Json(name = "imdb")
    val score: Float = 0F,
    @Json(name = "country")
    val country: String = "",
    @Json(name = "description")
    val description: String = "",
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MMG> = MediaItemCreator()

        @JvmField
        val diffCallback: DiffUtil.ItemCallback<MMG> = MediaItemDiffCallback()
    }

    override fun describeContents(): Int = 0

    /**
     * The order here is the Parcel format. For example, score is the tenth value and is written
     * and read as a Float. Reordering either side shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(genres)
        out.writeString(coverUrl)
        out.writeInt(state)
        out.writeString(type)
        out.writeString(reminderType)
        out.writeString(tag)
        out.writeString(videoDate)
        out.writeFloat(score)
        out.writeString(country)
        out.writeString(description)
    }

    class MediaItemCreator : Parcelable.Creator<MMG> {
        override fun createFromParcel(parcel: Parcel): MMG {
            // Each !! throws if a string slot in the Parcel was null.
            return MMG(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<MMG?> {
            return arrayOfNulls(size)
        }
    }

    class MediaItemDiffCallback : DiffUtil.ItemCallback<MMG>() {
        /**
         * Identity rests on id alone, so two entries with the same id count as the same row,
         * possibly with changed content.
         */
        override fun areItemsTheSame(oldItem: MMG, newItem: MMG): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MMG, newItem: MMG): Boolean {
            // Data class equality compares all twelve properties, so a change to any field, even
            // description, marks the row as changed.
            return oldItem == newItem
        }
    }
}
