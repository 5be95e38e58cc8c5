/*
 * Reads and writes SeasonsData as a JSON object through Moshi, with id and num sharing one Int
 * adapter, list going through a List<EpisodesData> adapter and name through a String adapter.
 * fromJson records in a bit mask which keys arrived. It then calls the primary constructor when
 * all four did, and otherwise a reflected defaults constructor cached across calls. toJson emits
 * every property in the key order id, list, name, num.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SeasonsDataJsonAdapter(moshi: Moshi) : JsonAdapter<SeasonsData>() {

    /**
     * Position here is the selectName result (0 id, 1 list, 2 name, 3 num), so reordering it means
     * reordering the when branches and mask bits too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "list", "name", "num")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * Episode objects inside the array are handled by whatever adapter this Moshi instance
     * resolves for EpisodesData.
     */
    private val episodesListAdapter: JsonAdapter<List<EpisodesData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EpisodesData::class.java), emptySet(), "list")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Looked up on first need and then reused; volatile publishes it across threads.
     */
    @Volatile
    private var constructorRef: Constructor<SeasonsData>? = null

    override fun fromJson(reader: JsonReader): SeasonsData {
        var id: Int? = 0
        var episodes: List<EpisodesData>? = null
        var name: String? = null
        var number: Int? = 0
        // A cleared bit marks a property read from the JSON; the others keep their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // A null array or null field value throws a JsonDataException instead of
                    // falling back to the default.
                    episodes = episodesListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("num", "num", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unrecognised keys are skipped with their whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0x1 to 0x8 cleared, meaning every key was present.
        if (mask0 == -16) {
            return SeasonsData(
                id = id as Int,
                list = episodes as List<EpisodesData>,
                name = name as String,
                num = number as Int
            )
        } else {
            // Parameter types mirror the declared properties in order, followed by the mask and
            // the marker. For example, a body with only list and num clears 0x2 and 0x8, giving
            // -11, so id becomes 0 and name the empty string from SeasonsData's defaults.
            val localConstructor: Constructor<SeasonsData> = constructorRef
                ?: SeasonsData::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // id and number start at 0 and episodes and name at null, but those placeholders are
            // discarded wherever the mask bit is still set.
            return localConstructor.newInstance(id, episodes, name, number, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SeasonsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // No defaults are omitted, so all four keys are always written.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("list")
        episodesListAdapter.toJson(writer, value_.list)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("num")
        intAdapter.toJson(writer, value_.num)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SeasonsData").append(')')
    }
}
