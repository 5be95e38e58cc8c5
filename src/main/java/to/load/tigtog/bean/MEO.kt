package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// A title (movie or series) as the list, topic and detail screens show it; read from JSON by
// MEOJsonAdapter and from the local database by the Video*Call queries, which set the
// @JvmField fields directly. The parameter order is the one MEOJsonAdapter's constructor
// lookup expects.
@Keep
@JsonClass(generateAdapter = true)
data class MEO(
    @JvmField @Json(name = "id") var id: Int = 0,
    @Json(name = "title") var title: String = "",
    @Json(name = "casts") var casts: String = "",
    @Json(name = "genres") var genres: String = "",
    @Json(name = "country") var country: String = "",
    @Json(name = "description") var description: String = "",
    @Json(name = "duration") var duration: String = "",
    @Json(name = "img_path") var coverUrl: String = "",
    @Json(name = "type") var type: String = "",
    @Json(name = "tag") var tag: String = "",
    @Json(name = "video_path") var videoPath: String = "",
    @Json(name = "video_year") var videoDate: String = "",
    @JvmField @Json(name = "imdb") var score: Float = 0f,
    @JvmField var playTime: Long = 0L,
    @JvmField var collectionTime: Long = 0L,
    @Json(name = "isNew") var isNew: Int = 0,
    @Json(name = "value") var value: String = "",
    // Elements are the subtitle beans MEOJsonAdapter reads.
    @Json(name = "subTitle") var subtitleList: List<VideoItem> = emptyList(),
    @JvmField var progress: Long = 0L,
    @JvmField var sumProgress: Long = 0L,
    @JvmField var watchLast: Long = 0L,
    @JvmField var seasonsTv: Int = 0,
    @JvmField var episodesTv: Int = 0,
    @JvmField var server: Int = 0,
    @Json(name = "uburl") var uBurl: String = "",
    @Json(name = "genre_id") var genreId: Int = 0,
    @Json(name = "isFollow") var isFollow: Int? = null,
) : Parcelable {

    // The row kind in a list, as on Movie (MJD.createAdItem sets 7 for an ad row); not read from
    // JSON and not parcelled.
    @Json(ignore = true)
    var itemType = 3

    // subtitleList is not parcelled: it comes back empty.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(casts)
        dest.writeString(genres)
        dest.writeString(country)
        dest.writeString(description)
        dest.writeString(duration)
        dest.writeString(coverUrl)
        dest.writeString(type)
        dest.writeString(tag)
        dest.writeString(videoPath)
        dest.writeString(videoDate)
        dest.writeFloat(score)
        dest.writeLong(playTime)
        dest.writeLong(collectionTime)
        dest.writeInt(isNew)
        dest.writeString(value)
        dest.writeLong(progress)
        dest.writeLong(sumProgress)
        dest.writeLong(watchLast)
        dest.writeInt(seasonsTv)
        dest.writeInt(episodesTv)
        dest.writeInt(server)
        dest.writeString(uBurl)
        dest.writeInt(genreId)
        dest.writeValue(isFollow)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MEO> = object : Parcelable.Creator<MEO> {
            override fun createFromParcel(source: Parcel): MEO = MEO(
                id = source.readInt(),
                title = source.readString() ?: "",
                casts = source.readString() ?: "",
                genres = source.readString() ?: "",
                country = source.readString() ?: "",
                description = source.readString() ?: "",
                duration = source.readString() ?: "",
                coverUrl = source.readString() ?: "",
                type = source.readString() ?: "",
                tag = source.readString() ?: "",
                videoPath = source.readString() ?: "",
                videoDate = source.readString() ?: "",
                score = source.readFloat(),
                playTime = source.readLong(),
                collectionTime = source.readLong(),
                isNew = source.readInt(),
                value = source.readString() ?: "",
                progress = source.readLong(),
                sumProgress = source.readLong(),
                watchLast = source.readLong(),
                seasonsTv = source.readInt(),
                episodesTv = source.readInt(),
                server = source.readInt(),
                uBurl = source.readString() ?: "",
                genreId = source.readInt(),
                isFollow = source.readValue(Int::class.java.classLoader) as Int?,
            )

            override fun newArray(size: Int): Array<MEO?> = arrayOfNulls(size)
        }
    }
}
