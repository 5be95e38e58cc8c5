/*
 * Reads and writes EpsBean as a JSON object with the keys id, name and num, sharing one Int
 * adapter for both numbers. fromJson tracks which keys it has seen in a bit mask. If all three are
 * present it calls the constructor directly. If any is missing it passes the values to the
 * default-filling constructor, which it looks up by reflection once and then reuses.
 */
package to.load.tigtog.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EpsBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EpsBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "num")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    @Volatile
    private var cachedConstructor: Constructor<EpsBean>? = null

    override fun fromJson(reader: JsonReader): EpsBean {
        // Starting at 0 keeps the boxed values non-null for the reflective call, which unboxes
        // them into int parameters.
        var id: Int? = 0
        var name: String? = null
        var num: Int? = 0
        // Each set bit marks a constructor parameter that still takes its default value.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    num = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("num", "num",
                        reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Any key not in options is skipped together with its whole value, nested
                    // content included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared. Example: {"name":"x"} leaves -3, so id and num take
        // their defaults through the constructor below.
        return if (mask == -8) {
            EpsBean(
                id = id!!,
                name = name as String,
                num = num!!
            )
        } else {
            val localConstructor: Constructor<EpsBean> = this.cachedConstructor ?:
            EpsBean::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
                Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            localConstructor.newInstance(id, name, num, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EpsBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("num")
        intAdapter.toJson(writer, value_.num)
        writer.endObject()
    }

    /**
     * 29 is the exact length of "GeneratedJsonAdapter(EpsBean)" (21 + 7 + 1 chars), so the builder
     * never has to grow.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("EpsBean")
        append(')')
    }
}
