/*
 * Converts between a JSON object and a KeyedItem, using an Int adapter for id and one String
 * adapter for the other three fields. fromJson clears one bit of a mask for each known key it
 * reads. It calls the primary constructor when all four keys were seen. When any key is missing,
 * it uses a reflected default-argument constructor that is cached after the first lookup. toJson
 * writes all four keys in a fixed order.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KeyedItemJsonAdapter(moshi: Moshi) : JsonAdapter<KeyedItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "type", "value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "key")

    @Volatile
    private var constructorRef: Constructor<KeyedItem>? = null

    override fun fromJson(reader: JsonReader): KeyedItem {
        // id starts at 0 rather than null, unlike the strings. The strings can reach the
        // default-argument constructor as null because their mask bits mark them for replacement.
        var id: Int? = 0
        var key: String? = null
        var type: String? = null
        var value: String? = null
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    key = this.stringAdapter.fromJson(reader)
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    type = this.stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 has bits 0 to 3 clear, meaning id, key, type and value were all present.
        if (mask0 == -16) {
            return KeyedItem(id as Int, key as String, type as String, value as String)
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef = KeyedItem::class.java
                        .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }

            // Example: {"id":5,"key":"a"} leaves mask0 = -1 & ~1 & ~2 = -4. type and value are
            // therefore passed as null and replaced by their empty-string defaults.
            return constructorRef.newInstance(id, key, type, value, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: KeyedItem?) {
        if (value == null) {
            // Null values are rejected here, so callers that need null in the output must use the
            // nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        } else {
            writer.beginObject()
            writer.name("id")
            intAdapter.toJson(writer, value.id)
            writer.name("key")
            stringAdapter.toJson(writer, value.key)
            writer.name("type")
            stringAdapter.toJson(writer, value.type)
            writer.name("value")
            stringAdapter.toJson(writer, value.value)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MIZ)"
    }
}
