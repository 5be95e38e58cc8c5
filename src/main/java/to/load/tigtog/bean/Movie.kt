/*
 * Holds one title read from the server's JSON through Moshi's generated adapter, along with
 * playback and favourite state and home-list row data that the app sets in code. Constructor
 * properties not marked ignore are filled from JSON, and the ignored ones plus the body properties
 * keep their defaults until code sets them. DIFF_CALLBACK lets a RecyclerView adapter match rows
 * by id and row type and then compare their contents. writeToParcel and MovieCreator carry the
 * constructor properties across a Parcel in one fixed order, so the two must always change
 * together.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Movie(
    @Json(name = "id") var id: Int = 0,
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
    @Json(name = "imdb") var score: Float = 0F,
    @Json(ignore = true) var playTime: Long = 0,
    @Json(ignore = true) var collectionTime: Long = 0,
    @Json(name = "isNew") val isNew: Int = 0,
    @Json(name = "value") val value: String = "",
    @Json(name = "subTitle") val subtitleList: List<VideoItem> = listOf(),
    @Json(ignore = true) var progress: Long = 0,
    @Json(ignore = true) var sumProgress: Long = 0,
    @Json(ignore = true) var watchLast: Long = 0,
    @Json(ignore = true) var seasonsTv: Int = 0,
    @Json(ignore = true) var episodesTv: Int = 0,
    @Json(ignore = true) var server: Int = 0,
    @Json(name = "uburl") val uBurl: String = "",
    @Json(name = "genre_id") val genreId: Int = 0,
    @Json(name = "isFollow") var isFollow: Int? = null

) : Parcelable {
    /** A home row built in code (header, chart, slot) from an id and a display name. */
    constructor(id: Int = 0, name: String) : this(id = id, title = name)

    /** The display name; the same value as title. */
    var name: String
        get() = title
        set(value) {
            title = value
        }

    /** The home column a header or chart row was built from; a tap opens it as genreBean (open type 4: the shown tab's list). */
    @Json(ignore = true)
    var category: HomeSection.Info? = null
        set(value) { field = value; genreBean = value?.let { GenreBean(name = it.name) } }

    /**
     * The literal "N/A" is shown as an empty date, so an unknown date and a missing one display
     * the same way.
     */
    fun getDisplayVideoDate() = if (videoDate == "N/A") "" else videoDate

    /** The season, episode and position last watched, under the names the detail screen reads. */
    val lastSeason: Int get() = seasonsTv
    val lastEpisode: Int get() = episodesTv
    val lastPosition: Long get() = progress

    // Part of the date before the first '-', joined with the genres by a middle dot
    fun getSubtitleLabel(): String {
        // A date with no dash gives an empty year part. For example "2019-05-01" with genres
        // "Drama" gives "2019 · Drama", while "2019" with "Drama" gives just "Drama".
        val dashIndex = getDisplayVideoDate().indexOf("-")
        var ex = if (dashIndex >= 0) {
            getDisplayVideoDate().substring(0, dashIndex)
        } else {
            ""
        }
        if (!genres.isBlank())
            ex = if (!ex.isBlank()) ex + " \u00b7 " + genres else genres
        return ex
    }

    /**
     * Row layout type, 3 by default; areItemsTheSame pairs it with id, so one title shown in two
     * row types counts as two items.
     */
    @Json(ignore = true)
    var itemType = 3

    @Json(ignore = true)
    var subList: List<Movie>? = null

    // The row's nested titles (a topic row's charts, a chart's movies) under the name the home
    // list code uses; the same list as subList.
    var relatedMovies: List<Movie>?
        get() = subList
        set(value) {
            subList = value
        }

    @Json(ignore = true)
    var hotTextList: List<GenreBean>? = null

    @Json(ignore = true)
    var genreBean: GenreBean? = null

    @Json(ignore = true)
    var isSelected = false

    /** Ticked in the watch history / favourites list's edit mode (VideoListActivity); read as a field by its binding. */
    @Json(ignore = true)
    @JvmField
    var selected = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Movie> = MovieCreator()

        /**
         * A data class's equals only compares primary-constructor properties, so the body lists
         * and genreBean have to be compared here as well. itemType, category and the two selection
         * flags are not compared.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Movie>() {
            override fun areContentsTheSame(oldItem: Movie, newItem: Movie): Boolean {
                return oldItem == newItem
                        && oldItem.genreBean == newItem.genreBean
                        && oldItem.subList == newItem.subList
                        && oldItem.hotTextList == newItem.hotTextList
            }

            override fun areItemsTheSame(oldItem: Movie, newItem: Movie): Boolean {
                return oldItem.id == newItem.id && oldItem.itemType == newItem.itemType
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the exact read order in createFromParcel. Body properties (itemType,
     * subList, genreBean, selection flags and the rest) are not written, so a copy rebuilt from a
     * Parcel has their defaults.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            it.writeInt(id)
            it.writeString(title)
            it.writeString(casts)
            it.writeString(genres)
            it.writeString(country)
            it.writeString(description)
            it.writeString(duration)
            it.writeString(coverUrl)
            it.writeString(type)
            it.writeString(tag)
            it.writeString(videoPath)
            it.writeString(videoDate)
            it.writeFloat(score)
            it.writeLong(playTime)
            it.writeLong(collectionTime)
            it.writeInt(isNew)
            it.writeString(value)
            // A count comes before the subtitle items so the reader knows how many VideoItems to
            // rebuild.
            it.writeInt(subtitleList.size)
            for (item in subtitleList) {
                item.writeToParcel(it, flags)
            }
            it.writeLong(progress)
            it.writeLong(sumProgress)
            it.writeLong(watchLast)
            it.writeInt(seasonsTv)
            it.writeInt(episodesTv)
            it.writeInt(server)
            it.writeString(uBurl)
            it.writeInt(genreId)
            // Writes a presence flag first because Parcel.writeInt takes no null. A null isFollow
            // writes only 0, and a set value writes 1 and then the value.
            it.writeInt(if (isFollow == null) 0 else 1)
            if (isFollow != null) {
                it.writeInt(isFollow!!)
            }
        }
    }

    class MovieCreator : Parcelable.Creator<Movie> {

        override fun createFromParcel(parcel: Parcel): Movie {

            // Starts from an all-default Movie. The var fields are set in place, and the val
            // fields are passed to copy because they can't be reassigned.
            val builder = Movie()

            return parcel.run {
                builder.id = readInt()
                builder.title = readString()!!
                builder.casts = readString()!!
                builder.genres = readString()!!
                builder.country = readString()!!
                builder.description = readString()!!
                builder.duration = readString()!!
                builder.coverUrl = readString()!!
                builder.type = readString()!!
                builder.tag = readString()!!
                builder.videoPath = readString()!!
                builder.videoDate = readString()!!
                builder.score = readFloat()
                builder.playTime = readLong()
                builder.collectionTime = readLong()
                // Kotlin evaluates named arguments in the order they are written, so this list
                // reads the Parcel in the same sequence writeToParcel used. Reordering these
                // arguments would shift every later read.
                builder.copy(
                    isNew = readInt(),
                    value = readString()!!,
                    subtitleList = mutableListOf<VideoItem>().apply {
                        val siz = readInt()
                        for (i in 0 until siz) {
                            add(VideoItem.CREATOR.createFromParcel(parcel))
                        }
                    },
                    progress = readLong(),
                    sumProgress = readLong(),
                    watchLast = readLong(),
                    seasonsTv = readInt(),
                    episodesTv = readInt(),
                    server = readInt(),
                    uBurl = readString()!!,
                    genreId = readInt(),
                    isFollow = if (readInt() == 0) null else readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<Movie?> {
            return arrayOfNulls(size)
        }
    }

}
