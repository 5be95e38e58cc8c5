/*
 * Converts EpisodesData to and from a JSON object with the keys id, name, num and subTitle, using
 * Moshi adapters for Int, String and List<SubTitleData>. fromJson clears one mask bit for each key
 * it reads. When all four keys arrive it calls the constructor directly. Otherwise it fills the
 * missing fields with the class defaults through a constructor found by reflection and cached in a
 * volatile field. toJson always writes all four keys and rejects a null value.
 */
package to.load.tigtog.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EpisodesDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EpisodesData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "num", "subTitle")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Built from a parameterized type, so the nested items go through whichever SubTitleData
     * adapter Moshi resolves.
     */
    private val subTitleListAdapter: JsonAdapter<List<SubTitleData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SubTitleData::class.java), emptySet(),
        "subTitleList")

    @Volatile
    private var cachedConstructor: Constructor<EpisodesData>? = null

    override fun fromJson(reader: JsonReader): EpisodesData {
        // id and num start at 0, not null, because the reflective call unboxes them into int
        // parameters and newInstance would throw on a null. An absent key is still replaced by the
        // default through its mask bit.
        var id: Int? = 0
        var name: String? = null
        var num: Int? = 0
        var subTitleList: List<SubTitleData>? = null
        // Each set bit marks a constructor parameter that still takes its default value.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    num = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("num", "num",
                        reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // A JSON null for the list throws, and only an absent key falls back to the
                    // empty default.
                    subTitleList = subTitleListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitleList",
                        "subTitle", reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared. Example: {"id":5,"name":"x"} leaves -4, so num and
        // subTitleList take their defaults through the constructor below. A repeated key only
        // overwrites the earlier value.
        return if (mask == -16) {
            EpisodesData(
                id = id!!,
                name = name as String,
                num = num!!,
                subTitleList = subTitleList as List<SubTitleData>
            )
        } else {
            val localConstructor: Constructor<EpisodesData> = this.cachedConstructor ?:
            EpisodesData::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
                Int::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            localConstructor.newInstance(id, name, num, subTitleList, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EpisodesData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("num")
        intAdapter.toJson(writer, value_.num)
        writer.name("subTitle")
        subTitleListAdapter.toJson(writer, value_.subTitleList)
        writer.endObject()
    }

    /**
     * 34 is the exact length of "GeneratedJsonAdapter(EpisodesData)" (21 + 12 + 1 chars).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("EpisodesData")
        append(')')
    }
}
