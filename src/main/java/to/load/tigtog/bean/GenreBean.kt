/*
 * Holds one genre entry that Moshi decodes from JSON, that Android components pass around as a
 * Parcelable, and that RecyclerView lists compare through DiffUtil. A Parcel is read back by
 * position only, so writeToParcel and CREATOR.createFromParcel must keep the same field order.
 * Every constructor parameter has a default, so JSON that lacks a key still builds an object.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults fill in for keys absent from JSON: a missing open_type gives openType 4, and a missing
 * itemType or show_type gives 1, not 0.
 */
@JsonClass(generateAdapter = true)
data class GenreBean(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "third_name")
    val thirdName: String? = null,
    @Json(name = "show")
    val show: Int = 0,
    @Json(name = "sort")
    val sort: String = "",
    @Json(name = "year")
    val year: String = "",
    @Json(name = "country_code")
    val countryCode: String = "",
    @Json(name = "type")
    var type: String = "",

    @Json(name = "itemType")
    val itemType: Int = 1,
    @Json(name = "groupIndex")
    val groupIndex: Int = 0,
    @Json(name = "show_type")
    val showType: Int = 1,
    @Json(name = "open_type")
    val openType: Int = 4,
    @Json(name = "open_value")
    val openValue: String = "",//打开对应的值
    @Json(name = "selectTab")
    val selectTab: Boolean = false,

    ) : Parcelable {

    /**
     * Writes the fourteen values in constructor order. thirdName may be null and is written as
     * null, and selectTab goes out as the int 1 or 0 because no boolean write is used here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(thirdName)
        parcel.writeInt(show)
        parcel.writeString(sort)
        parcel.writeString(year)
        parcel.writeString(countryCode)
        parcel.writeString(type)
        parcel.writeInt(itemType)
        parcel.writeInt(groupIndex)
        parcel.writeInt(showType)
        parcel.writeInt(openType)
        parcel.writeString(openValue)
        parcel.writeInt(if (selectTab) 1 else 0)
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String =
        "MJC(id=$id, name=$name, thirdName=$thirdName, show=$show, sort=$sort, year=$year, " +
            "countryCode=$countryCode, type=$type, itemType=$itemType, groupIndex=$groupIndex, " +
            "showType=$showType, openType=$openType, openValue=$openValue, selectTab=$selectTab)"

    companion object {
        val itemDiffCallback = object : DiffUtil.ItemCallback<GenreBean>() {
            // Items count as the same row when their ids match, so a change to any other field
            // redraws the row instead of replacing it.
            override fun areItemsTheSame(oldItem: GenreBean, newItem: GenreBean): Boolean {
                return oldItem.id == newItem.id
            }

            // Data class equality compares all fourteen constructor properties, including
            // selectTab and the mutable type, so a change to the selection alone counts as changed
            // content.
            override fun areContentsTheSame(oldItem: GenreBean, newItem: GenreBean): Boolean {
                return oldItem == newItem
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<GenreBean> {
            // Reads values in the order writeToParcel wrote them. The !! on each non-null string
            // holds because those values were written from non-null properties, while thirdName is
            // read without it. selectTab comes back true for any non-zero int.
            override fun createFromParcel(parcel: Parcel): GenreBean {
                return GenreBean(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<GenreBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
