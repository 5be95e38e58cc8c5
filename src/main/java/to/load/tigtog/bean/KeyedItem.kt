/*
 * Holds an integer id and three strings read from the JSON keys id, key, type and value. It is
 * Parcelable, writing those four fields in that order. The companion can flatten a list of items
 * into a map from key to value.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class KeyedItem(@Json(name = "id")
                     val id: Int = 0,
                     @Json(name = "key")
                     val key: String = "",
                     @Json(name = "type")
                     val type: String = "",
                     @Json(name = "value")
                     val value: String = "") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(key)
        out.writeString(type)
        out.writeString(value)
    }

    override fun toString(): String {
        return "MIZ(id=$id, key=$key, type=$type, value=$value)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyedItem> = object : Parcelable.Creator<KeyedItem> {

            override fun createFromParcel(parcel: Parcel): KeyedItem {
                // Must read an int and then three strings, matching the order used by
                // writeToParcel.
                return KeyedItem(parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<KeyedItem?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Iterates in list order, so the map keeps the order in which each key first appears; a
         * repeated key keeps its first position but takes the last value. Example:
         * [(a,1),(b,2),(a,3)] gives {a=3, b=2}. An empty list gives an empty map.
         */
        fun List<KeyedItem>.toValueMap(): LinkedHashMap<String, String> {
            val map = LinkedHashMap<String, String>()
            for (item in this) {
                map[item.key] = item.value
            }
            return map
        }

        /** toValueMap called with the list as its argument, the form its callers use. */
        @JvmName("valueMapOf")
        fun toValueMap(items: List<KeyedItem>): LinkedHashMap<String, String> = items.toValueMap()
    }
}
