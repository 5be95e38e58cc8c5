/*
 * Converts RecommendBean to and from a JSON object with Moshi, where the JSON key img maps to the
 * imgUrl property. fromJson matches seven keys by index against options, decodes them with shared
 * Int and String adapters, and clears one mask bit per key found. It then builds the object
 * through the plain constructor when all seven keys were present, or else through a cached
 * reflective constructor that applies RecommendBean's defaults for the rest. toJson always writes
 * all seven keys.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecommendBeanJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendBean>() {

    /**
     * Index n here matches mask bit 1 shl n in fromJson, so this order must agree with the when
     * branches.
     */
    private val options = JsonReader.Options.of(
        "id",
        "title",
        "content",
        "img",
        "open_type",
        "open_value",
        "state",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "id",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "title",
    )

    /**
     * Filled the first time a body lacks some key, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<RecommendBean>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(MJB)"

    override fun fromJson(reader: JsonReader): RecommendBean {
        var id = 0
        var title: String? = null
        var content: String? = null
        var img: String? = null
        var openType = 0
        var openValue: String? = null
        var state = 0
        // A set bit marks a parameter that was not read and keeps its default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader,
                    )
                    mask = mask and 1.inv()
                }

                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title", "title", reader,
                    )
                    mask = mask and 2.inv()
                }

                2 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "content", "content", reader,
                    )
                    mask = mask and 4.inv()
                }

                3 -> {
                    // The error names the property imgUrl together with the JSON key img, so the
                    // message points at both sides of the mapping.
                    img = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imgUrl", "img", reader,
                    )
                    mask = mask and 8.inv()
                }

                4 -> {
                    openType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "openType", "open_type", reader,
                    )
                    mask = mask and 16.inv()
                }

                5 -> {
                    openValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "openValue", "open_value", reader,
                    )
                    mask = mask and 32.inv()
                }

                6 -> {
                    state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "state", "state", reader,
                    )
                    mask = mask and 64.inv()
                }
            }
        }
        reader.endObject()

        // -(1 shl 7) is -128: all seven low bits are clear, so every key was read and each String
        // holds a non-null value.
        if (mask == (0 - (1 shl 7))) {
            return RecommendBean(
                id, title!!, content!!, img!!, openType, openValue!!, state,
            )
        }

        // The seven property types come first, followed by the Int mask and
        // DefaultConstructorMarker that Kotlin's default-argument constructor takes.
        val constructor = constructorRef ?: RecommendBean::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // For a body with only id and title, bits 2 to 6 stay set, so mask is -128 + 124 = -4, and
        // content, imgUrl, openType, openValue and state take RecommendBean's defaults. The
        // trailing null fills the marker slot.
        return constructor.newInstance(
            id, title, content, img, openType, openValue, state, mask, null,
        )
    }

    override fun toJson(writer: JsonWriter, value: RecommendBean?) {
        // A null object is refused; wrapping with nullSafe() is needed to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        // The imgUrl property goes out under the key img, mirroring the read side.
        writer.name("img")
        stringAdapter.toJson(writer, value.imgUrl)
        writer.name("open_type")
        intAdapter.toJson(writer, value.openType)
        writer.name("open_value")
        stringAdapter.toJson(writer, value.openValue)
        writer.name("state")
        intAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
