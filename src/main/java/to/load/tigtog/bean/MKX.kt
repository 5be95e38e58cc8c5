/*
 * Stores an episode's play and buffer positions, season, episode and a passive flag under
 * same-named JSON keys, and moves them across Android parcels. A parcel holds no field names, so
 * writeToParcel and createFromParcel must keep the same field order and types.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Bean for saving & restoring an episode's play progress.
 * @property id ID of the episode.
 * @property playTime Current play progress.
 * @property bufferTime Buffered progress.
 * @property season Season.
 * @property episode Episode.
 */
@JsonClass(generateAdapter = true)
data class MKX(
    @Json(name="id") var id: Int = 0,
    @Json(name="playTime") var playTime: Long = 0,
    @Json(name="bufferTime") var bufferTime: Long = 0,
    @Json(name="season") var season: Int = -1,
    @Json(name="episode") var episode: Int = -1,
    @Json(name="isPassive") var isPassive: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeLong(playTime)
        out.writeLong(bufferTime)
        out.writeInt(season)
        out.writeInt(episode)
        // The boolean is written as the int 1 or 0, and createFromParcel reads any nonzero int as
        // true.
        out.writeInt(if (isPassive) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MKX> = object : Parcelable.Creator<MKX> {
            override fun createFromParcel(`in`: Parcel): MKX {
                // Starts from the defaults, then overwrites each field in writeToParcel's
                // sequence; swapping the two readLong calls would silently exchange playTime and
                // bufferTime.
                val model = MKX()
                model.id = `in`.readInt()
                model.playTime = `in`.readLong()
                model.bufferTime = `in`.readLong()
                model.season = `in`.readInt()
                model.episode = `in`.readInt()
                model.isPassive = `in`.readInt() != 0
                return model
            }

            override fun newArray(size: Int): Array<MKX?> {
                return arrayOfNulls(size)
            }
        }
    }
}
