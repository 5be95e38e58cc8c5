/*
 * Holds a minimal episode record of id, name and number. A generated adapter decodes it from JSON,
 * it is sent between Android components as a Parcel, and it is compared when a RecyclerView list
 * is diffed.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpsBean(
    @Json(name = "id")
    val id: Int = 0,

    @Json(name = "name")
    val name: String = "",

    @Json(name = "num")
    val num: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Written as id, name, num; CREATOR reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(num)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EpsBean> {
            // Reads id, name and num in write order, and the assertion on readString relies on
            // name never being written as null.
            override fun createFromParcel(parcel: Parcel): EpsBean =
                EpsBean(parcel.readInt(), parcel.readString()!!, parcel.readInt())

            override fun newArray(size: Int): Array<EpsBean?> = arrayOfNulls(size)
        }

        /**
         * Rows match on id alone and redraw only when data-class equality over id, name and num
         * says they differ.
         */
        val diffCallback = object : DiffUtil.ItemCallback<EpsBean>() {
            override fun areItemsTheSame(oldItem: EpsBean, newItem: EpsBean): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: EpsBean, newItem: EpsBean): Boolean = oldItem == newItem

        }
    }
}
