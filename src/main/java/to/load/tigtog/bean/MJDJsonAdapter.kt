/*
 * Reads and writes MJD as a JSON object with the keys genre and list, handing each value to a
 * Moshi adapter for GenreBean or List<MEO>. fromJson records which keys appeared in a bit mask.
 * When either key is absent, it builds MJD through its default-argument constructor so that Kotlin
 * fills in the missing defaults.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class MJDJsonAdapter (
    moshi: Moshi
) : JsonAdapter<MJD>() {

    private val options: JsonReader.Options = JsonReader.Options.of("genre", "list")

    private val genreBeanAdapter: JsonAdapter<GenreBean> = moshi.adapter(GenreBean::class.java,
        emptySet(), "genre")

    private val movieListAdapter: JsonAdapter<List<MEO>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, MEO::class.java), emptySet(), "list")

    @Volatile
    private var constructorRef: Constructor<MJD>? = null

    override fun fromJson(reader: JsonReader): MJD {
        var genreBean: GenreBean? = null
        var movieList: List<MEO>? = null
        // 每读到一个字段清除对应位，全部读到时为 -4
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected rather than replaced by the default.
                    genreBean = genreBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("genre",
                        "genre", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    movieList = movieListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
                        "list", reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (mask == -4) {
            return MJD(genre = genreBean as GenreBean, list = movieList as List<MEO>)
        }
        // 缺少字段时经默认参数构造器补默认值
        val constructor = constructorRef ?: MJD::class.java.getDeclaredConstructor(GenreBean::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        // The constructor is looked up once and cached in constructorRef. The mask tells it which
        // parameters to replace with defaults, and the trailing null fills the marker argument.
        return constructor.newInstance(genreBean, movieList, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: MJD?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("genre")
        genreBeanAdapter.toJson(writer, value.genre)

        writer.name("list")
        movieListAdapter.toJson(writer, value.list)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MJD)"
}
