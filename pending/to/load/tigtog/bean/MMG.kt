package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import ld.k_2
import ld.p_2

@p_2(generateAdapter = true)
data class MMG(
    @k_2(name = "id")
    val id: Int = 0,
    @k_2(name = "title")
    val title: String = "",
    @k_2(name = "genres")
    val genres: String = "",
    @k_2(name = "img_path")
    val coverUrl: String = "",
    @k_2(name = "state")
    val state: Int = 0,
    @k_2(name = "type")
    val type: String = "",
    @k_2(name = "hd_type")
    val reminderType: String = "",
    @k_2(name = "tag")
    val tag: String = "",
    @k_2(name = "video_year")
    val videoDate: String = "",
    @k_2(name = "imdb")
    val score: Float = 0F,
    @k_2(name = "country")
    val country: String = "",
    @k_2(name = "description")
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
     * Twelve fields in declaration order. createFromParcel depends on this exact sequence.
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
        /**
         * Reads mirror writeToParcel field by field, including readFloat for score. A null string
         * in the parcel throws at !!.
         */
        override fun createFromParcel(parcel: Parcel): MMG {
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
        override fun areItemsTheSame(oldItem: MMG, newItem: MMG): Boolean {
            // Identity is id alone, so an item with a changed title still counts as the same item.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MMG, newItem: MMG): Boolean {
            // Data-class equality compares all twelve properties, so any change, even to
            // description alone, marks the contents as changed.
            return oldItem == newItem
        }
    }
}
