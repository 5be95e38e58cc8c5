/*
 * Holds one season's id, episode list, name and number, converted to JSON by a Moshi adapter and
 * to Android parcels by hand. writeToParcel and ParcelCreator must use the same field order (id,
 * list size, each episode, name, num) or reads go out of step.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SeasonsData(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "list") val list: List<EpisodesData> = emptyList(),
    @Json(name = "name") val name: String = "",
    @Json(name = "num") val num: Int = 0
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        // The count goes first so createFromParcel knows how many episodes to read, and an empty
        // list writes 0 and nothing more.
        out.writeInt(list.size)
        for (data in list) {
            // Each episode is written without a class name, so the reader has to use
            // EpisodesData.CREATOR for every element.
            data.writeToParcel(out, flags)
        }
        out.writeString(name)
        out.writeInt(num)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SeasonsData> = ParcelCreator()
    }

    public class ParcelCreator : Parcelable.Creator<SeasonsData> {
        override fun createFromParcel(parcel: Parcel): SeasonsData {
            val readInt = parcel.readInt()
            val readInt1 = parcel.readInt()
            val list = ArrayList<EpisodesData>(readInt1)
            repeat(readInt1) {
                list.add(EpisodesData.CREATOR.createFromParcel(parcel))
            }
            val s = parcel.readString()
            val readInt2 = parcel.readInt()
            return SeasonsData(
                id = readInt,
                list = list,
                name = s!!,
                num = readInt2
            )
        }

        override fun newArray(size: Int): Array<SeasonsData?> = arrayOfNulls(size)
    }

}
