/*
 * Reads a JSON object with "id" and "title" keys into an MJJ and writes an MJJ back as the same
 * object, using Moshi's Int and String adapters for the values. Reading tracks which keys were
 * present, then calls the plain constructor or a cached reflective one that fills in MJJ's
 * defaults.
 */
package to.load.tigtog.bean

import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MJJJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MJJ>() {

    public override fun toString(): String = buildString(25) { append("GeneratedJsonAdapter(MJJ)") }

    @Volatile
    var constructorRef: Constructor<MJJ>? = null
    val options: JsonReader.Options = JsonReader.Options.of("id", "title")
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): MJJ {
        reader.beginObject()

        // Starts with every bit set; bit 0 is cleared when "id" is read and bit 1 when "title" is
        // read, so a bit still set marks a property that needs its default.
        var mask0 = -1

        var id0: Int? = 0
        var title0: String? = null

        // Unknown keys are skipped, a repeated key overwrites the earlier value, and an explicit
        // JSON null throws rather than taking the default.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    title0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()

        // -1 with bits 0 and 1 cleared is -4, so this holds only when both keys were read; with
        // only "id" the mask is -2 and the branch below runs.
        if (mask0 == -4) {
            return MJJ(id0!!, title0!!)
        } else {
            // Properties missing from the JSON keep their defaults through the synthetic constructor
            val localConstructor: Constructor<MJJ> = this.constructorRef ?: MJJ::class.java.getDeclaredConstructor(
                Integer.TYPE,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, so an
            // unread title0 of null is never kept; the trailing null fills the marker parameter.
            return localConstructor.newInstance(id0, title0, mask0, null)
        }
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value_: MJJ?) {
        if (null == value_) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)

        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)

        writer.endObject()
    }
}
