/*
 * Holds a profile record made of an avatar, a name and introduce text. A generated adapter decodes
 * it from JSON, it moves between Android components as a Parcel, and list diffs compare it. id is
 * excluded from JSON, so only the Parcel path or a direct constructor call carries a real id.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AB(
    @Json(ignore = true)
    val id: Int = 0,

    @Json(name = "avatar")
    val avatar: String = "",

    @Json(name = "name")
    val name: String = "",

    @Json(name = "minibio")
    val introduce: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Written as id, avatar, name, introduce; CREATOR reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(avatar)
        dest.writeString(name)
        dest.writeString(introduce)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AB> {
            // The non-null assertions hold because writeToParcel writes only the non-null String
            // fields.
            override fun createFromParcel(parcel: Parcel): AB =
                AB(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<AB?> = arrayOfNulls(size)
        }

        /**
         * For RecyclerView diffing, rows match by id alone and redraw only when data-class
         * equality over all four fields says they differ.
         */
        val diffCallback = object : DiffUtil.ItemCallback<AB>() {
            override fun areItemsTheSame(oldItem: AB, newItem: AB): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: AB, newItem: AB): Boolean = oldItem == newItem
        }
    }
}
