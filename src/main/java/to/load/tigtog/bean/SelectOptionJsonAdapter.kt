/*
 * Converts SelectOption to and from JSON with the keys addIcon, addStr and selectUp, and never
 * reads or writes id. fromJson clears one mask bit per key it reads, using each field's position
 * in the SelectOption constructor, where id is position 0. When all three keys arrive it calls the
 * constructor with named arguments. Otherwise it calls the reflective default-arguments
 * constructor, so absent fields fall back to 0, an empty string or false.
 */
package to.load.tigtog.bean

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class SelectOptionJsonAdapter(moshi: Moshi) : JsonAdapter<SelectOption>() {

    private val options: JsonReader.Options = JsonReader.Options.of("addIcon", "addStr", "selectUp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "addIcon")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "addStr")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "selectUp")

    @Volatile
    private var cachedConstructor: Constructor<SelectOption>? = null

    override fun fromJson(reader: JsonReader): SelectOption {
        var addIcon: Int = 0
        var addStr: String = ""
        var selectUp: Boolean = false
        // Bit 0 belongs to id and is never cleared. With all three keys present, mask ends as -15,
        // which matches the check below.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> reader.skipName().also { reader.skipValue() }
                0 -> { addIcon = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addIcon", "addIcon", reader); mask = mask and (1 shl 1).inv() }
                1 -> { addStr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addStr", "addStr", reader); mask = mask and (1 shl 2).inv() }
                2 -> { selectUp = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectUp", "selectUp", reader); mask = mask and (1 shl 3).inv() }
            }
        }
        reader.endObject()

        return if (mask == ((1 shl 1) or (1 shl 2) or (1 shl 3)).inv()) {
            SelectOption(addIcon = addIcon, addStr =  addStr, selectUp = selectUp)
        } else {
            val constructor: Constructor<SelectOption> = cachedConstructor ?: SelectOption::class.java.getDeclaredConstructor(java.lang.Integer.TYPE, java.lang.Integer.TYPE, String::class.java, java.lang.Boolean.TYPE, java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
            // With only addStr present, mask is -5, so bits 0, 1 and 3 make id, addIcon and
            // selectUp take their defaults. The leading 0 passed for id is then ignored.
            constructor.newInstance(0, addIcon, addStr, selectUp, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SelectOption?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("addIcon")
        intAdapter.toJson(writer, value_.addIcon)
        writer.name("addStr")
        stringAdapter.toJson(writer, value_.addStr)
        writer.name("selectUp")
        booleanAdapter.toJson(writer, value_.selectUp)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "MKR" + ")").toString()
}
