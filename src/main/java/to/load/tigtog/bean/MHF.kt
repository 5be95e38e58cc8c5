/*
 * Holds one item with an id, six text fields and a selection flag. It is read from JSON through
 * Moshi and passed between Android components as a Parcelable. isChecked is excluded from JSON but
 * is written to the parcel, and DIFF_CALLBACK lets DiffUtil compare lists of these items.
 */
package to.load.tigtog.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MHF(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "genres")
    val genres: String = "",
    @Json(name = "img_path")
    val imgPath: String = "",
    @Json(name = "type")
    val type: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "description")
    val description: String = "",
    @Json(ignore = true)
    var isChecked: Boolean = false
) : Parcelable {

    /**
     * Fields are written in the exact order createFromParcel reads them, with isChecked stored as
     * 1 or 0. Changing one order without the other shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(genres)
        parcel.writeString(imgPath)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String =
        "MHF(id=$id, genres=$genres, imgPath=$imgPath, type=$type, title=$title," +
                " name=$name, description=$description, isChecked=$isChecked)"

    companion object CREATOR : Parcelable.Creator<MHF> {
        /**
         * readString()!! throws if a null string was stored; writeToParcel writes only the
         * non-null String properties.
         */
        override fun createFromParcel(parcel: Parcel): MHF {
            return MHF(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MHF?> {
            return arrayOfNulls(size)
        }

        @SuppressLint("DiffUtilEquals")
        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MHF>() {
            // Because isChecked is part of identity, an item whose flag flips counts as a
            // different item rather than a changed one.
            override fun areItemsTheSame(oldItem: MHF, newItem: MHF): Boolean {
                return oldItem.id == newItem.id && oldItem.isChecked == newItem.isChecked
            }

            // Uses data class equality, which compares all eight constructor properties including
            // isChecked.
            override fun areContentsTheSame(oldItem: MHF, newItem: MHF): Boolean {
                return oldItem == newItem
            }
        }
    }
}
