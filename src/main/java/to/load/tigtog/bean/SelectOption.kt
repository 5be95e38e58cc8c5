/*
 * Describes one selectable option with an icon id, a label and a selected flag, carried as a
 * Parcelable and diffed in lists. The id is excluded from JSON, so options decoded by
 * SelectOptionJsonAdapter all have id 0.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectOption(@Json(ignore = true) val id: Int = 0, @Json(name = "addIcon") val addIcon: Int = 0, @Json(name = "addStr") val addStr: String = "", @Json(name = "selectUp") val selectUp: Boolean = false) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(addIcon)
        dest.writeString(addStr)
        // The Boolean goes into the parcel as 1 or 0, and createFromParcel turns any non-zero int
        // back into true.
        dest.writeInt(if (selectUp) 1 else 0)
    }

    override fun toString(): String = "MKR(id=$id, addIcon=$addIcon, addStr=$addStr, selectUp=$selectUp)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectOption> = SelectOptionCreator()

        val differCallback: DiffUtil.ItemCallback<SelectOption> = object : DiffUtil.ItemCallback<SelectOption>() {
            // Identity is the id alone, so JSON-decoded options, which all have id 0, count as the
            // same item and differ only through areContentsTheSame.
            override fun areItemsTheSame(oldItem: SelectOption, newItem: SelectOption): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SelectOption, newItem: SelectOption): Boolean {
                return oldItem == newItem
            }
        }
    }

    class SelectOptionCreator : Parcelable.Creator<SelectOption> {
        override fun createFromParcel(source: Parcel): SelectOption {
            return SelectOption(source.readInt(), source.readInt(), source.readString()!!, source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SelectOption?> {
            return arrayOfNulls(size)
        }
    }
}
