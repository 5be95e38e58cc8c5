/*
 * Converts MMP to and from a JSON object with the keys title, url, sort and show. fromJson matches
 * each key against a prebuilt options table and records in a bitmask which keys it saw. If all
 * four keys are present, it calls the primary constructor. Otherwise it calls the defaults
 * constructor, which it looks up by reflection once and caches. toJson always writes all four keys
 * in a fixed order.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MMPJsonAdapter(moshi: Moshi) : JsonAdapter<MMP>() {
    /**
     * selectName returns a key's index in this list, and each index picks a branch of the when
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url", "sort", "show")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet(), "sort")

    @Volatile
    private var constructorRef: Constructor<MMP>? = null

    override fun toString() = "GeneratedJsonAdapter(MMP)"

    override fun fromJson(reader: JsonReader): MMP {
        var result: MMP? = null
        // Starts with every bit set. Reading a key clears its bit: title is bit 0, url bit 1, sort
        // bit 2, show bit 3. Any bit still set tells the defaults constructor to use that
        // parameter's declared default.
        var mask0 = -1
        var title: String? = null
        var url: String? = null
        var sort: Int? = 0
        var show: Int? = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra JSON fields do not fail
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for this non-null property throws instead of being stored.
                    title = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    url = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and 1.shl(1).inv()
                }

                2 -> {
                    sort = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sort", "sort", reader)
                    mask0 = mask0 and 1.shl(2).inv()
                }

                3 -> {
                    show = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("show", "show", reader)
                    mask0 = mask0 and 1.shl(3).inv()
                }
            }
        }

        reader.endObject()

        // -16 is -1 with its low four bits cleared, so every key was present. With only title and
        // sort present, mask0 = -1 and ~1 and ~4 = -6, and the reflective path runs.
        if (mask0 == -16) {
            result = MMP(title!!, url!!, sort!!, show!!)
            return result
        }

        // The lookup is stored in a volatile field. Two threads may both look it up on first use,
        // and either result ends up in the field.
        val constructor = constructorRef
                ?: MMP::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.java, Int::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

        // Missing strings are passed as null and missing ints as 0. The constructor replaces each
        // one whose bit is set with its default. The final null fills the marker parameter.
        result = constructor.newInstance(title, url, sort, show, mask0, null)
        return result
    }

    override fun toJson(writer: JsonWriter, value: MMP?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("sort")
        intAdapter.toJson(writer, value.sort)
        writer.name("show")
        intAdapter.toJson(writer, value.show)
        writer.endObject()
    }
}
