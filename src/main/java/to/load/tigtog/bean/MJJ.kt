/*
 * Holds one titled entry with a numeric id, used in the MJI lists, and supports JSON, Parcel and
 * RecyclerView diffing.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MJJ(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "title")
    val title: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads id and then title, so this write order must stay the same.
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MJJ> {
            override fun createFromParcel(parcel: Parcel): MJJ {
                return MJJ(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MJJ?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MJJ>() {
            // Entries with the same id count as the same item even if the title changed;
            // areContentsTheSame then detects that change.
            override fun areItemsTheSame(oldItem: MJJ, newItem: MJJ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: MJJ, newItem: MJJ): Boolean {
                // Data class equality compares both id and title.
                return oldItem == newItem
            }
        }
    }
}
