package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes Movie under the names of its @Json annotations. The ignored properties
 * (playTime, collectionTime, progress, sumProgress, watchLast, seasonsTv, episodesTv, server and
 * the body properties such as itemType) are never read or written, so they keep Movie's defaults.
 */
class MovieJsonAdapter(moshi: Moshi) : JsonAdapter<Movie>() {
    /**
     * selectName returns the index into this list, which the when branches in fromJson follow.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "casts",
            "genres", "country", "description", "duration", "img_path", "type", "tag", "video_path",
            "video_year", "imdb", "isNew", "value", "subTitle", "uburl", "genre_id", "isFollow")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "score")

    private val listOfVideoItemAdapter: JsonAdapter<List<VideoItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, VideoItem::class.java),
            emptySet(), "subtitleList")

    /** A boxed Int, so a JSON null reads as null. */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "isFollow")

    @Volatile
    private var constructorRef: Constructor<Movie>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Movie").append(')')
    }

    /**
     * Bit n of mask0 stands for parameter n of Movie's constructor, so the bits of the ignored
     * parameters (13, 14 and 18 to 23) are never cleared and those parameters take their defaults.
     */
    override fun fromJson(reader: JsonReader): Movie {
        var id: Int? = 0
        var title: String? = null
        var casts: String? = null
        var genres: String? = null
        var country: String? = null
        var description: String? = null
        var duration: String? = null
        var coverUrl: String? = null
        var type: String? = null
        var tag: String? = null
        var videoPath: String? = null
        var videoDate: String? = null
        var score: Float? = 0f
        var isNew: Int? = 0
        var value_: String? = null
        var subtitleList: List<VideoItem>? = null
        var uBurl: String? = null
        var genreId: Int? = 0
        var isFollow: Int? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    casts = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("casts",
                            "casts", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    genres = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("genres",
                            "genres", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
                            "country", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "description", "description", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    duration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "duration", "duration", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    coverUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "coverUrl", "img_path", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag",
                            reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    videoPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "videoPath", "video_path", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    videoDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "videoDate", "video_year", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    score = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score",
                            "imdb", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    isNew = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNew",
                            "isNew", reader)
                    // isNew is parameter 15.
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                14 -> {
                    value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_",
                            "value", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                15 -> {
                    subtitleList = listOfVideoItemAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("subtitleList", "subTitle", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                16 -> {
                    uBurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uBurl",
                            "uburl", reader)
                    // uBurl is parameter 24.
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                17 -> {
                    genreId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("genreId",
                            "genre_id", reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                18 -> {
                    // isFollow is nullable, so an explicit JSON null is kept.
                    isFollow = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xf8fc6000 means all 19 names were read: only the ignored parameters' bits (and the
        // unused high bits) are still set.
        if (mask0 == 0xf8fc6000.toInt()) {
            return Movie(
                    id = id as Int,
                    title = title as String,
                    casts = casts as String,
                    genres = genres as String,
                    country = country as String,
                    description = description as String,
                    duration = duration as String,
                    coverUrl = coverUrl as String,
                    type = type as String,
                    tag = tag as String,
                    videoPath = videoPath as String,
                    videoDate = videoDate as String,
                    score = score as Float,
                    isNew = isNew as Int,
                    value = value_ as String,
                    subtitleList = subtitleList as List<VideoItem>,
                    uBurl = uBurl as String,
                    genreId = genreId as Int,
                    isFollow = isFollow
            )
        } else {
            // The defaults constructor takes Movie's 27 parameters in declared order, the mask,
            // then a marker; a set bit makes it use that parameter's default.
            val localConstructor: Constructor<Movie> = this.constructorRef
                    ?: Movie::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Float::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    List::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The ignored parameters get placeholders; their bits stay set, so their defaults
            // apply.
            return localConstructor.newInstance(
                    id,
                    title,
                    casts,
                    genres,
                    country,
                    description,
                    duration,
                    coverUrl,
                    type,
                    tag,
                    videoPath,
                    videoDate,
                    score,
                    0L,
                    0L,
                    isNew,
                    value_,
                    subtitleList,
                    0L,
                    0L,
                    0L,
                    0,
                    0,
                    0,
                    uBurl,
                    genreId,
                    isFollow,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Movie?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("casts")
        stringAdapter.toJson(writer, value_.casts)
        writer.name("genres")
        stringAdapter.toJson(writer, value_.genres)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("duration")
        stringAdapter.toJson(writer, value_.duration)
        writer.name("img_path")
        stringAdapter.toJson(writer, value_.coverUrl)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.name("video_path")
        stringAdapter.toJson(writer, value_.videoPath)
        writer.name("video_year")
        stringAdapter.toJson(writer, value_.videoDate)
        writer.name("imdb")
        floatAdapter.toJson(writer, value_.score)
        writer.name("isNew")
        intAdapter.toJson(writer, value_.isNew)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("subTitle")
        listOfVideoItemAdapter.toJson(writer, value_.subtitleList)
        writer.name("uburl")
        stringAdapter.toJson(writer, value_.uBurl)
        writer.name("genre_id")
        intAdapter.toJson(writer, value_.genreId)
        writer.name("isFollow")
        nullableIntAdapter.toJson(writer, value_.isFollow)
        writer.endObject()
    }
}
