/*
 * Holds a title, a url and two integer fields, built from JSON by a Moshi adapter and passed
 * between Android components as a Parcelable. writeToParcel and MMPCreator must keep the same
 * field order, because a parcel carries no field names.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MMP(
    @Json(name = "title") val title: String = "",
    @Json(name = "url") val url: String = "",
    @Json(name = "sort") val sort: Int = 0,
    @Json(name = "show") val show: Int = 0
) : Parcelable {

    companion object {

        init {
            object : DiffUtil.ItemCallback<MMP>() {

                override fun areItemsTheSame(oldItem: MMP, newItem: MMP): Boolean {

                    return false
                }

                override fun areContentsTheSame(oldItem: MMP, newItem: MMP): Boolean {

                    return oldItem == newItem
                }
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MMP> = MMPCreator()
    }

    class MMPCreator : Parcelable.Creator<MMP> {

        override fun createFromParcel(parcel: Parcel): MMP {

            // Reads run in the order writeToParcel writes: two strings, then two ints. A null
            // string makes the !! throw.
            val title = parcel.readString()!!
            val url = parcel.readString()!!
            val sort = parcel.readInt()
            val show = parcel.readInt()

            return MMP(title, url, sort, show)
        }

        override fun newArray(size: Int): Array<MMP?> {

            return arrayOfNulls(size)
        }
    }

    /**
     * Adding or reordering a write here needs the same change in MMPCreator.createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(url)
        out.writeInt(sort)
        out.writeInt(show)
    }

    override fun describeContents() = 0
}
