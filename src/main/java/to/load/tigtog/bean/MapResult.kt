/*
 * Holds a reply made of a list of MapItem entries, a success flag and an error text. It is read
 * from JSON through MapResultJsonAdapter and passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must use the same order: item count, each item, state
 * as an int, then error.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MapResult(
    @JvmField @Json(name = "mapObj") val mapObj: List<MapItem> = emptyList(),
    @JvmField @Json(name = "state") val state: Boolean = false,
    @JvmField @Json(name = "err") val error: String = ""
        ) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(mapObj.size)
            for (item in mapObj) {
                item.writeToParcel(out,flags)
            }
            writeInt(if (state) 1 else 0)
            writeString(error)
        }
    }

    override fun toString(): String = "MJQ(mapObj=$mapObj, state=$state, error=$error)"

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = Creator()
    }

    class Creator: Parcelable.Creator<MapResult> {
        override fun createFromParcel(parcel: Parcel): MapResult = parcel.run {
            MapResult(
                mapObj = mutableListOf<MapItem>().apply {
                    val size=readInt()
                    for(i in 0 until size){
                        // Each item reads its own fields from this same parcel, so it must consume
                        // exactly what MapItem.writeToParcel wrote before state and error can be
                        // read.
                        add(MapItem.CREATOR.createFromParcel(this@run))
                    }
                },
                state = readInt()!=0,
                error = readString()!!
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<MapResult>(size)
    }
}
