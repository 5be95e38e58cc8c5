/*
 * Converts MapResult to and from JSON under the keys mapObj, state and err, handing the list,
 * boolean and string values to adapters taken from the Moshi instance. While reading, fromJson
 * records the keys it has seen in a bit mask. If all three were present it calls the primary
 * constructor. Otherwise it calls the defaults constructor through reflection and caches that
 * constructor after the first lookup.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class MapResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MapResult>() {
    /**
     * The position of a name in this list is the index that selectName returns, and the branches
     * in fromJson match on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mapObj",
        "state", "err")
    private val mapObjAdapter: JsonAdapter<List<MapItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MapItem::class.java),
            emptySet(), "mapObj")
    private val stateAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "state")
    private val errorAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "error")
    /**
     * Volatile, so a constructor looked up on one thread is seen by the others; if two threads
     * race, both only repeat the same lookup.
     */
    @Volatile
    private var constructor: Constructor<MapResult>? = null
    override fun toString(): String = "GeneratedJsonAdapter(MJQ)"

    override fun fromJson(reader: JsonReader): MapResult {
        var mapObj: List<MapItem>? = null
        var state: Boolean? = false
        var error: String? = null

        // All bits set means no key has been seen yet; reading mapObj, state or err clears bit 0,
        // 1 or 2, so after all three the mask equals 0x7.inv(), that is -8.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // reply do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mapObj = mapObjAdapter.fromJson(reader)
                    if (mapObj == null) {
                        // A key that is present with a JSON null value throws here instead of
                        // falling back to the default.
                        throw Util.unexpectedNull("mapObj", "mapObj",
                            reader)
                    }
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    state = stateAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state",
                            reader)
                    }
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    error = errorAdapter.fromJson(reader)
                    if (error == null) {
                        throw Util.unexpectedNull("error", "err",
                            reader)
                    }
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        if (mask == 0x7.inv()) {
            return MapResult(mapObj as List<MapItem>, state!!,
                error as String)
        } else {
            // Some properties were absent: use the synthetic constructor that fills in defaults by mask.
            val localConstructor = this.constructor
            return (if (localConstructor == null) {
                // The parameters are the three properties in order, then an Int mask, then the
                // marker class. A set bit makes that parameter take its declared default, so if
                // only mapObj was read the mask is -2, and state and err fall back to false and
                // the empty string.
                val constructor = MapResult::class.java.getDeclaredConstructor(
                    List::class.java, Boolean::class.java,
                    String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)

                this.constructor = constructor
                constructor
            } else {
                localConstructor
            }).newInstance(
                mapObj, state, error, mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MapResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All three keys are always written, so reading this output back through fromJson takes
        // the primary constructor path.
        writer.beginObject()
        writer.name("mapObj")
        mapObjAdapter.toJson(writer, value_.mapObj)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("err")
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
