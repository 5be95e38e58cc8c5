/*
 * Holds a day record with an id, a day number, an isGet int and a list of Info (num, type) pairs,
 * readable from JSON and passable through a Parcel. Getters pick out the num for types 1 and 2.
 * The parcel form stores a count and then each Info inline, and MMDCreator reads back that same
 * layout.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MMD(
    @Json(name = "id")val id:Int = 0,
    @Json(name = "day")val day:Int = 0,
    @Json(name = "info")val info:List<Info> = emptyList(),
    @Json(name = "isGet")val isGet:Int = 0
):Parcelable{

    /**
     * True when any Info has type 2; an empty list gives false.
     */
    val hasType2 get() = info.any { it.type == 2 }
    /**
     * Uses the first Info with the matching type; with no match the result is 0, so a missing
     * entry and an entry with num 0 look the same.
     */
    val numForType1 get() = info.find { it.type == 1 }?.num ?: 0
    val numForType2 get() = info.find { it.type == 2 }?.num ?: 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeInt(day)
            // The count is written before the items so the reader knows how many Info records
            // follow. For example, one Info(num 3, type 1) gives the ints id, day, 1, 3, 1, isGet.
            writeInt(info.size)
            info.forEach { it.writeToParcel(dest,flags) }
            writeInt(isGet)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<MMD> = MMDCreator()
    }
    @JsonClass(generateAdapter = true)
    data class Info(
        @Json(name = "num")val num:Int = 0,
        @Json(name = "type")val type:Int = 0
    ):Parcelable{

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeInt(num)
                writeInt(type)
            }
        }

        companion object{
            @JvmField
            val CREATOR: Parcelable.Creator<Info> = InfoCreator()

        }
    }
    private class InfoCreator : Parcelable.Creator<Info>{
        override fun createFromParcel(source: Parcel): Info {
            return Info(source.readInt(), source.readInt())
        }

        override fun newArray(size: Int): Array<out Info?>  = arrayOfNulls(size)
    }


    private class MMDCreator : Parcelable.Creator<MMD>{

        override fun createFromParcel(source: Parcel): MMD =
                MMD(source.readInt(),
                        source.readInt(),
                        List((source.readInt())) { Info.CREATOR.createFromParcel(source)},
                        source.readInt()
                )

        override fun newArray(size: Int): Array<out MMD?> = arrayOfNulls(size)

    }

}
