/*
 * Converts between JSON objects and MME values for Moshi. fromJson reads each known key with a
 * shared Int or String adapter and clears that property's bit in a mask. If all five keys were
 * seen, it calls the plain constructor. Otherwise it calls a reflective constructor that takes the
 * mask and applies the defaults. toJson always writes all five keys in a fixed order.
 */
package to.load.tigtog.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MMEJsonAdapter(moshi: Moshi) : JsonAdapter<MME>() {

    /**
     * Positions here match the when branches in fromJson, from 0 for id to 4 for isOwner. The code
     * property is read from the JSON key qcode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "qcode", "state", "isOwner")

    /**
     * This adapter is shared by id, state and isOwner, and the one below by email and code.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    @Volatile
    private var constructorRef: Constructor<MME>? = null

    override fun fromJson(reader: JsonReader): MME {
        // Bit i set means option i is still missing. Clearing bits 0 to 4 from -1 gives -32. With
        // only id and email present, the mask ends as -4, so code, state and isOwner get defaults.
        var mask0 = -1
        var idValue: Int? = 0
        var emailValue: String? = null
        var codeValue: String? = null
        var stateValue: Int? = 0
        var isOwnerValue: Int? = 0

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not listed in options return -1 and are skipped with their values, so extra
            // fields do not fail the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present key with an explicit JSON null throws here instead of falling back
                    // to the default.
                    idValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    emailValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    codeValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "qcode", reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    stateValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    isOwnerValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOwner", "isOwner", reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // When any property was missing, the synthetic constructor fills in the declared defaults
        return if (mask0 == -32) MME(
            idValue!!, emailValue as String, codeValue as String, stateValue!!, isOwnerValue!!
        ) else (constructorRef
            ?: (MME::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it })).newInstance(
            idValue,
            emailValue,
            codeValue,
            stateValue,
            isOwnerValue,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MME?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        // The code property is written back under qcode, so the output can be parsed again by
        // fromJson.
        writer.name("qcode")
        stringAdapter.toJson(writer, value_.code)
        writer.name("state")
        intAdapter.toJson(writer, value_.state)
        writer.name("isOwner")
        intAdapter.toJson(writer, value_.isOwner)
        writer.endObject()
    }

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("MME").append(')')
    }
}
