/*
 * Holds one episode entry with its id, name and number plus a nested list of SubTitleData. A
 * generated adapter decodes it from JSON, and it moves between Android components as a Parcel. The
 * Parcel form is flat: the scalar fields, then a count, then each nested item written by
 * SubTitleData itself. The writer and CREATOR must therefore stay in step field by field.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodesData(
    @Json(name = "id")
    val id: Int = 0,

    @Json(name = "name")
    val name: String = "",

    @Json(name = "num")
    val num: Int = 0,

    @Json(name = "subTitle")
    val subTitleList: List<SubTitleData> = listOf()
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Written as id, name, num, then the list size followed by each SubTitleData; CREATOR reads
     * them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(num)
        dest.writeInt(subTitleList.size)
        subTitleList.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EpisodesData> {
            override fun createFromParcel(parcel: Parcel): EpisodesData {
                val id = parcel.readInt()
                val name = parcel.readString()!!
                val num = parcel.readInt()
                // The count written before the items says how many nested records to consume, and
                // 0 yields an empty list. A mismatch here would misalign every read after it.
                val count = parcel.readInt()
                val subTitleList = ArrayList<SubTitleData>(count)
                repeat(count) { subTitleList.add(SubTitleData.CREATOR.createFromParcel(parcel)) }
                return EpisodesData(id, name, num, subTitleList)
            }

            override fun newArray(size: Int): Array<EpisodesData?> = arrayOfNulls(size)
        }
    }
}
