/*
 * Reads and writes AB as a JSON object with the keys avatar, name and minibio, sending each value
 * through one shared String adapter from Moshi. fromJson sets aside a mask bit for each key it
 * reads. When all three keys are present it calls the plain constructor. Otherwise it calls AB's
 * default-filling constructor through reflection and caches that constructor after the first
 * lookup. id has no key, so a decoded object always gets id 0 and toJson never writes it.
 */
package to.load.tigtog.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ABJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AB>() {
    /**
     * Option indexes 0 to 2 are the cases matched in fromJson, and any other key selects -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "name", "minibio")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "avatar")

    @Volatile
    private var cachedConstructor: Constructor<AB>? = null

    override fun fromJson(reader: JsonReader): AB {
        reader.beginObject()
        var avatar: String? = null
        var name: String? = null
        var introduce: String? = null
        // Each set bit marks a constructor parameter that still takes its default value.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null under a present key throws instead of falling back to the
                    // default. Bit 1 is cleared because avatar is constructor parameter 1, after
                    // id.
                    avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
                        "avatar", reader)
                    mask = mask and 2.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                    mask = mask and 4.inv()
                }
                2 -> {
                    introduce = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("introduce",
                        "minibio", reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -15 is -1 with bits 1 to 3 cleared, so all three keys were read. Example:
        // {"avatar":"a","name":"n"} leaves -7, so the reflective path runs and introduce takes its
        // declared default.
        return if (mask == -15) {
            AB(
                avatar = avatar as String,
                name = name as String,
                introduce = introduce as String
            )
        } else {
            val localConstructor: Constructor<AB> = this.cachedConstructor ?:
            AB::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // Bit 0 stays set, so the 0 passed here is replaced by id's default, and the trailing
            // null fills the marker parameter.
            localConstructor.newInstance(0, avatar, name, introduce, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AB?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("minibio")
        stringAdapter.toJson(writer, value_.introduce)
        writer.endObject()
    }

    /**
     * 24 is the exact length of "GeneratedJsonAdapter(AB)" (21 + 2 + 1 chars).
     */
    override fun toString(): String = buildString(24) {
        append("GeneratedJsonAdapter(").append("AB")
        append(')')
    }
}
