/*
 * Converts SubTitleData to and from JSON with one shared String adapter for both properties,
 * mapping the key url to subTitleUrl. fromJson clears a mask bit for each key read. It then
 * chooses between the primary constructor and a reflected defaults constructor cached in
 * constructorRef. toJson always writes lan then url.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SubTitleDataJsonAdapter(moshi: Moshi) : JsonAdapter<SubTitleData>() {

    /**
     * Index 0 is lan and 1 is url, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lan", "url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "lan")

    @Volatile
    private var constructorRef: Constructor<SubTitleData>? = null

    override fun fromJson(reader: JsonReader): SubTitleData {
        var language: String? = null
        var subTitleUrl: String? = null
        // A cleared bit marks a property read from the JSON; the others keep their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lan", "lan", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // The error names both the property subTitleUrl and the JSON key url, since
                    // they differ.
                    subTitleUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitleUrl", "url", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0x1 and 0x2 were both cleared, so both keys were present.
        if (mask0 == -4) {
            return SubTitleData(
                lan = language as String,
                subTitleUrl = subTitleUrl as String
            )
        } else {
            // For example, a body holding only url leaves mask -3, so bit 0x1 makes the
            // constructor use the empty-string default for lan and ignore the null passed in.
            val localConstructor: Constructor<SubTitleData> = constructorRef
                ?: SubTitleData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            return localConstructor.newInstance(language, subTitleUrl, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SubTitleData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lan")
        stringAdapter.toJson(writer, value_.lan)
        writer.name("url")
        stringAdapter.toJson(writer, value_.subTitleUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SubTitleData").append(')')
    }
}
