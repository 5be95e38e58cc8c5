/*
 * Converts MMY to and from a JSON object with five keys. fromJson reads the keys in any order and
 * skips unknown ones. A JSON null for any known key throws. It tracks the keys it saw in a
 * bitmask. When all five are present, it calls the primary constructor directly. Otherwise it goes
 * through a cached reflective defaults constructor, which fills in the missing fields from their
 * declared defaults. toJson writes every field in a fixed order and rejects a null value.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MMYJsonAdapter(moshi: Moshi) : JsonAdapter<MMY>() {
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "type", "unit",
        "price", "formattedPrice")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "productId")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
        emptySet(), "price")

    @Volatile
    private var constructorRef: Constructor<MMY>? = null

    override fun toString() = "GeneratedJsonAdapter(MMY)"

    override fun fromJson(reader: JsonReader): MMY {
        var result: MMY? = null
        // Bits 0 through 4 stand for productId, type, unit, price and formattedPrice. Each read
        // clears its bit.
        var mask0 = -1
        var productId: String? = null
        var type: String? = null
        var unit: String? = null
        // price starts at 0F and the strings start at null. Those values are only placeholders for
        // the defaults constructor, which ignores a parameter whose bit is still set.
        var price: Float? = 0F
        var formattedPrice: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    productId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("productId", "productId", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    type = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 1.shl(1).inv()
                }

                2 -> {
                    unit = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("unit", "unit", reader)
                    mask0 = mask0 and 1.shl(2).inv()
                }

                3 -> {
                    price = floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("price", "price", reader)
                    mask0 = mask0 and 1.shl(3).inv()
                }

                4 -> {
                    formattedPrice = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("formattedPrice", "formattedPrice", reader)
                    mask0 = mask0 and 1.shl(4).inv()
                }
            }
        }

        reader.endObject()

        // -32 is -1 with its low five bits cleared, so every key was present. If only
        // formattedPrice is missing, mask0 = -16, bit 4 stays set, and the reflective path
        // supplies its default.
        if (mask0 == -32) {
            result = MMY(productId!!, type!!, unit!!, price!!, formattedPrice!!)
            return result
        }

        // The parameter list is the five fields in declaration order, then the int mask, then the
        // marker type.
        val constructor = constructorRef
                ?: MMY::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Float::class.java, String::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

        // The trailing null fills the marker parameter.
        result = constructor.newInstance(productId, type, unit, price, formattedPrice, mask0, null)
        return result
    }

    /**
     * A null value throws. Callers that need null output must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: MMY?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("unit")
        stringAdapter.toJson(writer, value.unit)
        writer.name("price")
        floatAdapter.toJson(writer, value.price)
        writer.name("formattedPrice")
        stringAdapter.toJson(writer, value.formattedPrice)
        writer.endObject()
    }
}
