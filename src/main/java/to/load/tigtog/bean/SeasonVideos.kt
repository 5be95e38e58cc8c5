/*
 * Holds a list of SeasonsData items plus an update time and a video id, read from the JSON keys
 * data, update_time and video_id, and makes the whole object Parcelable. The list goes into the
 * parcel as a count followed by each item's own fields. Reading must therefore consume the count,
 * then that many items, then the string and the int, in that order.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeasonVideos(
    @Json(name = "data")
    val videoData: List<SeasonsData> = listOf(),
    @Json(name = "update_time")
    val updateTime: String = "",
    @Json(name = "video_id")
    val videoId: Int = 0
): Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size is written first so createFromParcel knows how many SeasonsData records follow.
        // An empty list writes only 0.
        out.writeInt(videoData.size)
        for (v in videoData) {
            v.writeToParcel(out, flags)
        }
        out.writeString(updateTime)
        out.writeInt(videoId)
    }

    companion object CREATOR : Parcelable.Creator<SeasonVideos> {
        override fun createFromParcel(parcel: Parcel): SeasonVideos {
            val dataSize = parcel.readInt()
            // The list is sized to the written count. A count of 0 skips the loop and gives an
            // empty list. Each item is read by SeasonsData.CREATOR from the same parcel position.
            val data = ArrayList<SeasonsData>(dataSize)
            for(x in 0 until  dataSize) {
                data.add(SeasonsData.CREATOR.createFromParcel(parcel))
            }
            return SeasonVideos(
                data,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SeasonVideos?> {
            return arrayOfNulls(size)
        }
    }

}
