/*
 * Parcelable data class whose properties Moshi binds to the named JSON keys, with defaults for
 * absent keys. writeToParcel and createFromParcel must keep one order: video id, list size, each
 * season, subtitle, update time.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MJK(
    @param:Json(name = "video_id")
    val videoId: Int = 0,
    @param:Json(name = "data")
    val data: List<SeasonBean> = emptyList(),
    @param:Json(name = "subTitle")
    val subTitle: String = "",
    @param:Json(name = "update_time")
    val updateTime: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(videoId)
        // The count tells createFromParcel how many SeasonBean records follow; an empty list
        // writes just 0.
        out.writeInt(data.size)
        for (bean in data) {
            // Each element writes itself and is read back by SeasonBean.CREATOR, so those two must
            // consume the same bytes.
            bean.writeToParcel(out, flags)
        }
        out.writeString(subTitle)
        out.writeString(updateTime)
    }

    companion object CREATOR : Parcelable.Creator<MJK> {
        override fun createFromParcel(parcel: Parcel): MJK {
            return MJK(
                parcel.readInt(),
                parcel.readInt().let { size ->
                    ArrayList<SeasonBean>(size).apply {
                        repeat(size) {
                            add(SeasonBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MJK?> {
            return arrayOfNulls(size)
        }
    }
}
