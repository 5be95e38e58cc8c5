/*
 * Converts MHF values to and from JSON objects with seven keys, leaving isChecked out in both
 * directions. fromJson reads keys in any order into local variables and tracks the keys it has
 * seen in a bit mask. When all seven were seen it calls the MHF constructor directly; otherwise it
 * uses a reflective default-filling constructor cached in constructorRef. toJson writes all seven
 * keys, so a round trip resets isChecked to its default of false.
 */
package to.load.tigtog.bean

import java.io.IOException
import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import com.squareup.moshi.internal.Util

class MHFJsonAdapter(moshi: Moshi) : JsonAdapter<MHF>() {
    /**
     * selectName returns an index into this list, and each index is both the fromJson branch and
     * the mask bit, so entries and branches must keep the same order. img_path is the JSON key for
     * imgPath.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "genres", "img_path", "type", "title", "name", "description")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * One String adapter serves all six text properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "genres")

    /**
     * Caches the reflected constructor after the first lookup; volatile makes a stored value
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<MHF>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MHF {
        // These are placeholders only; on the default path the constructor ignores any value whose
        // mask bit is still set.
        var id: Int? = 0
        var genres: String? = null
        var imgPath: String? = null
        var type: String? = null
        var title: String? = null
        var name: String? = null
        var description: String? = null
        // A set bit marks a property that was not read and keeps its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values. A repeated key keeps its last
            // value, and clearing its bit again changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader)
                    // A null from the adapter stops reading with an exception naming the property
                    // and its JSON key; the other branches do the same.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // Branch n clears bit n, so reading all seven keys clears bits 0 to 6.
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    genres = stringAdapter.fromJson(reader)
                    if (genres == null) {
                        throw Util.unexpectedNull("genres", "genres", reader)
                    }
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    imgPath = stringAdapter.fromJson(reader)
                    if (imgPath == null) {
                        // The error names both the property imgPath and its JSON key img_path.
                        throw Util.unexpectedNull("imgPath", "img_path", reader)
                    }
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // All JSON properties were read; only isChecked keeps its default value
        if (mask == -128) {
            // The casts cannot fail, because each local was either set to a non-null value or its
            // branch threw; isChecked is left to MHF's default.
            return MHF(
                id = id as Int,
                genres = genres as String,
                imgPath = imgPath as String,
                type = type as String,
                title = title as String,
                name = name as String,
                description = description as String
            )
        }
        // Missing properties are filled in by the constructor that applies default values
        val constructor = constructorRef ?: MHF::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The lookup takes the eight property types, an Int mask and the marker type. isChecked is
        // passed as false, but its bit 7 is never cleared, so its default applies. Example: JSON
        // without description leaves bit 6 set, so mask is -128 or 0x40 = -64, and description
        // takes its default while the other six keep the read values.
        return constructor.newInstance(id, genres, imgPath, type, title, name, description, false, mask, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MHF?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // isChecked is never written, because the key list has no entry for it.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("genres")
        stringAdapter.toJson(writer, value_.genres)
        writer.name("img_path")
        stringAdapter.toJson(writer, value_.imgPath)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(MHF); the capacity only presizes the builder.
     */
    override fun toString(): String {
        return buildString(25) {
            append("GeneratedJsonAdapter").append('(').append("MHF").append(')')
        }
    }
}
