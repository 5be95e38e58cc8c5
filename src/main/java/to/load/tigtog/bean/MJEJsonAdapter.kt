/*
 * Reads and writes MJE as a JSON object with the keys id, genre_id and title, using one Int
 * adapter for both numeric fields and a String adapter for the title.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MJEJsonAdapter (
    moshi: Moshi
) : JsonAdapter<MJE>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "genre_id", "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    override fun fromJson(reader: JsonReader): MJE {
        // The locals start at the same values as MJE's defaults, so a key missing from the JSON
        // keeps its default and no default-argument constructor is needed. For example, {"id":5}
        // gives MJE(5, 0, "").
        var id = 0
        var genreId = 0
        var title = ""

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a null value throws instead of keeping the
                    // default.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    genreId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("genreId",
                        "genre_id", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                -1 -> {
                    // Keys not listed in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return MJE(id = id, genreId = genreId, title = title)
    }

    override fun toJson(writer: JsonWriter, value: MJE?) {
        if (value == null) {
            // Null input throws, so callers that need nullable output must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("genre_id")
        intAdapter.toJson(writer, value.genreId)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MJE)"
}
