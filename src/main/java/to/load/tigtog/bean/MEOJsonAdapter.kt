/*
 * Converts MEO objects to and from JSON with Moshi, mapping nineteen JSON keys such as img_path,
 * imdb and subTitle onto MEO constructor parameters. fromJson reads keys in any order into locals
 * and clears one bit of a mask for each key it finds. It then calls the plain constructor when all
 * nineteen keys arrived, or the Kotlin default-argument constructor so that missing values fall
 * back to MEO's defaults. toJson writes the same nineteen keys back in a fixed order. The delegate
 * adapters are built once from the Moshi instance, and the reflective constructor is looked up on
 * first need and then cached.
 */
package to.load.tigtog.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Handles non-null MEO only: fromJson returns an instance or throws, and toJson refuses a null
 * value.
 */
class MEOJsonAdapter(moshi: Moshi) : JsonAdapter<MEO>() {

    /**
     * Caches the default-argument constructor of MEO, and volatile makes a value stored by one
     * thread visible to the others. If two threads find it empty at once, each looks it up and
     * stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MEO>? = null

    /**
     * selectName returns the position of the key in this list, so the when branches in fromJson
     * depend on this exact order. Adding or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "casts",
            "genres",
            "country",
            "description",
            "duration",
            "img_path",
            "type",
            "tag",
            "video_path",
            "video_year",
            "imdb",
            "isNew",
            "value",
            "subTitle",
            "uburl",
            "genre_id",
            "isFollow"
        )

    /**
     * Primitive Int adapter shared by the id, isNew and genre_id keys.
     */
    private val idAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")


    /**
     * One String adapter serves thirteen keys, from title through video_year plus value and uburl.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "title"
        )

    /**
     * Reads the imdb key into MEO.score as a primitive Float.
     */
    private val scoreAdapter: JsonAdapter<Float> =
        moshi.adapter(
            Float::class.javaPrimitiveType!!,
            emptySet(), "score"
        )

    /**
     * Built with Types.newParameterizedType so that each element of the subTitle array is decoded
     * as a VideoItem.
     */
    private val subtitleListAdapter: JsonAdapter<List<VideoItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, VideoItem::class.java),
            emptySet(), "subtitleList"
        )

    /**
     * Uses the boxed Integer type, unlike idAdapter, because fromJson stores whatever this adapter
     * returns for isFollow, null included, with no unexpectedNull check.
     */
    private val isFollowAdapter : JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType,  emptySet(), "isFollow")


    /**
     * Unknown keys are skipped, and for a key given twice the later value wins. Wherever an
     * adapter returns null for a non-nullable key, Util.unexpectedNull is thrown with both the
     * Kotlin property name and the JSON key, for example coverUrl and img_path.
     */
    override fun fromJson(reader: JsonReader): MEO {
        // These starting values are only placeholders. When a key is absent its mask bit stays
        // set, and the default-argument constructor ignores the placeholder in favour of MEO's own
        // default.
        var id = 0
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
        var score = 0f
        var isNew: Int = 0
        var value: String? = null
        var subtitleList: List<VideoItem>? = null
        var uBurl: String? = null
        var genre_id: Int = 0
        var isFollow: Int? = null
        // Each bit cleared marks a constructor parameter that was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed: skipName consumes the unmatched key and skipValue
                    // consumes its value, which leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                    // Bit n stands for MEO constructor parameter n, and id is parameter 0, so it
                    // uses 0x1.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    casts = stringAdapter.fromJson((reader)) ?: throw Util.unexpectedNull(
                        "casts",
                        "casts",
                        reader
                    )
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    genres = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "genres",
                        "genres",
                        reader
                    )
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "country",
                        "country",
                        reader
                    )
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description",
                        "description",
                        reader
                    )
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    duration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "duration",
                        "duration",
                        reader
                    )
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    coverUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "coverUrl",
                        "img_path",
                        reader
                    )
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tag",
                        "tag",
                        reader
                    )
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    videoPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "videoPath",
                        "video_path",
                        reader
                    )
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    videoDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "videoDate",
                        "video_year",
                        reader
                    )
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    score = scoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "score",
                        "imdb",
                        reader
                    )
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    isNew = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isNew",
                        "isNew",
                        reader
                    )
                    // Bits 0x2000 and 0x4000 are skipped because constructor parameters 13 and 14
                    // are Long values with no JSON key, which makes isNew parameter 15.
                    mask0 = mask0 and 0x8000.inv()
                }
                14 -> {
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader
                    )
                    mask0 = mask0 and 0x10000.inv()
                }
                15 -> {
                    subtitleList = subtitleListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subtitleList",
                        "subTitle",
                        reader
                    )
                    mask0 = mask0 and 0x20000.inv()
                }

                16 -> {
                    uBurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uBurl",
                        "uburl",
                        reader
                    )
                    // uBurl is parameter 24. Parameters 18 to 23 are the three Long and three Int
                    // values that JSON never sets, so bits 0x40000 through 0x800000 always stay
                    // set.
                    mask0 = mask0 and 0x1000000.inv()
                }
                17 -> {
                    genre_id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "genreId",
                        "genre_id",
                        reader
                    )
                    mask0 = mask0 and 0x2000000.inv()
                }
                18 -> {
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces MEO's default for isFollow.
                    isFollow = isFollowAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
            }

        }
        // Consumes the closing brace, so the reader is positioned after this object for any caller
        // that reads further.
        reader.endObject()

        // Every JSON property was present: use the regular constructor
        if (mask0 == -117678080) {
            // -117678080 is -1 with exactly the nineteen bits above cleared (0x7039FFF), so this
            // branch runs only when every key appeared. The !! calls then hold because each string
            // and list read already rejected null. Parameters with no JSON key are not passed and
            // take MEO's defaults.
            return MEO(
                id,
                title!!,
                casts!!,
                genres!!,
                country!!,
                description!!,
                duration!!,
                coverUrl!!,
                type!!,
                tag!!,
                videoPath!!,
                videoDate!!,
                score,
                isNew = isNew,
                value = value!!,
                subtitleList = subtitleList!!,
                uBurl = uBurl!!,
                genreId = genre_id,
                isFollow = isFollow
            )
        } else {
            // Some properties were missing: let the synthetic constructor apply their defaults
            val localConstructor: Constructor<MEO> = this.constructorRef
                ?: MEO::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Float::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments match the getDeclaredConstructor types one for one. 0L and 0 fill the
            // slots that JSON never sets, mask0 tells the constructor which parameters to replace
            // with defaults, and the trailing null fills the DefaultConstructorMarker slot. For
            // example, JSON lacking only tag leaves bit 0x200 set along with the always-set bits,
            // so tag gets MEO's default while its null placeholder is ignored.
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
                value,
                subtitleList,
                0L,
                0L,
                0L,
                0,
                0,
                0,
                uBurl,
                genre_id,
                isFollow,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key in the same order as options, so its output read back by fromJson takes the
     * all-keys branch. MEO values without a JSON key are not written.
     */
    override fun toJson(writer: JsonWriter, value: MEO?) {
        // Throws rather than writing JSON null for a missing object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Each name call must come just before the value written for it, because JsonWriter pairs
        // a name with the next value.
        writer.name("id")
        idAdapter.toJson(writer, value.id)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("casts")
        stringAdapter.toJson(writer, value.casts)

        writer.name("genres")
        stringAdapter.toJson(writer, value.genres)

        writer.name("country")
        stringAdapter.toJson(writer, value.country)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.name("duration")
        stringAdapter.toJson(writer, value.duration)

        writer.name("img_path")
        stringAdapter.toJson(writer, value.coverUrl)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("tag")
        stringAdapter.toJson(writer, value.tag)

        writer.name("video_path")
        stringAdapter.toJson(writer, value.videoPath)

        writer.name("video_year")
        stringAdapter.toJson(writer, value.videoDate)

        writer.name("imdb")
        scoreAdapter.toJson(writer, value.score)

        writer.name("isNew")
        idAdapter.toJson(writer, value.isNew)

        writer.name("value")
        stringAdapter.toJson(writer, value.value)

        writer.name("subTitle")
        // The list goes out under subTitle, the same key fromJson reads it from, and each element
        // is written by the VideoItem adapter.
        subtitleListAdapter.toJson(writer, value.subtitleList)

        writer.name("uburl")
        stringAdapter.toJson(writer, value.uBurl)

        writer.name("genre_id")
        idAdapter.toJson(writer, value.genreId)

        writer.name("isFollow")
        isFollowAdapter.toJson(writer, value.isFollow)


        writer.endObject()

    }

    /**
     * Label returned when the adapter is printed, for example in logs.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(MEO)"
    }
}
