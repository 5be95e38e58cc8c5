/*
 * Turns a JSON object into a CodeName and back, reading both fields through one String adapter
 * taken from the Moshi instance it is built with. fromJson records in a bit mask which keys it
 * saw. It then builds the object directly when both keys are present. Otherwise it uses the Kotlin
 * default-argument constructor, which it finds by reflection once and caches.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CodeNameJsonAdapter(moshi: Moshi) : JsonAdapter<CodeName>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<CodeName>? = null

    override fun fromJson(reader: JsonReader): CodeName {
        var code: String? = null
        var name: String? = null
        // Each set bit means that field was not seen yet: bit 0 is code and bit 1 is name.
        // Clearing both bits leaves -4.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    code = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here rather than falling back to the default.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                    mask0 = mask0 and -2
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and -3
                }
                -1 -> {
                    // Keys other than code and name are skipped together with their values, so
                    // extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -4) {
            return CodeName(code as String, name as String)
        } else {
            var constructor = this.constructorRef
            if (constructor == null) {
                constructor = CodeName::class
                        .java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }

            // Set mask bits tell this constructor to use the declared default. Example: input
            // {"code":"a"} leaves mask0 = -2, so name becomes an empty string.
            return constructor.newInstance(code, name, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CodeName?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("code")
            this.stringAdapter.toJson(writer, value.code)

            writer.name("name")
            this.stringAdapter.toJson(writer, value.name)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MJA)"
    }
}
