/*
 * Converts SeasonBean to and from JSON objects with Moshi, delegating each property to an adapter
 * obtained from the Moshi instance at construction. fromJson walks the object's names and tracks
 * in a bit mask which of the four properties appeared. It then builds the bean through the plain
 * constructor when all four appeared, or otherwise through a reflected defaults constructor cached
 * in constructorRef. toJson writes all four properties in a fixed order.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SeasonBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SeasonBean>() {

    /**
     * The index returned by selectName follows this order, so 0 is id, 1 name, 2 num and 3 list,
     * and the when branches in fromJson must match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "num", "list")
    /**
     * Serves both id and num.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val listAdapter: JsonAdapter<List<MHJ>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MHJ::class.java), emptySet(), "list")

    /**
     * Filled lazily on the first read that lacks a property and reused afterwards; volatile so
     * other threads see the stored constructor, and concurrent first reads may each look it up and
     * store an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<SeasonBean>? = null

    override fun fromJson(reader: JsonReader): SeasonBean {
        var seasonId: Int? = 0
        var seasonName: String? = null
        var count: Int? = 0
        var items: List<MHJ>? = null
        // A cleared bit marks a property read from the JSON; the others keep their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any property throws rather than keeping the default, and a
                    // repeated name overwrites the earlier value.
                    seasonId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    seasonName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("num", "num", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    items = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Names not listed in options are dropped together with their value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0x1 to 0x8 of -1 leaves -16, so this holds only when all four names were
        // read, and the casts cannot fail because each branch assigned a non-null value.
        if (mask0 == -16) {
            return SeasonBean(
                id = seasonId as Int,
                name = seasonName as String,
                num = count as Int,
                list = items as List<MHJ>
            )
        } else {
            // Kotlin's defaults constructor takes the four values, the mask and a marker, and each
            // set bit makes it ignore the passed value and use the default. For example, JSON with
            // only id and name gives mask -4, so num and list come from SeasonBean's defaults.
            val localConstructor: Constructor<SeasonBean> = constructorRef
                ?: SeasonBean::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // items may still be null here, which the constructor ignores while bit 0x8 is set.
            return localConstructor.newInstance(seasonId, seasonName, count, items, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SeasonBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, even when it equals its default, in the order id, name, num,
        // list.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("num")
        intAdapter.toJson(writer, value_.num)
        writer.name("list")
        listAdapter.toJson(writer, value_.list)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SeasonBean").append(')')
    }
}
