/*
 * Converts MES values to and from JSON objects with ten keys, using the injected Moshi instance
 * for one Int, one String and one Float adapter that are shared across properties. fromJson reads
 * keys in any order, records in a bit mask which properties were present, and then either calls
 * the MES constructor directly when all ten were seen or, through a reflective constructor cached
 * in constructorRef, lets MES supply defaults for the missing ones. toJson writes all ten keys in
 * a fixed order, using old_price for the oldPrice property so that its output reads back through
 * fromJson.
 */
package to.load.tigtog.bean


import java.io.IOException
import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import com.squareup.moshi.internal.Util

class MESJsonAdapter(moshi: Moshi) : JsonAdapter<MES>() {
    /**
     * selectName returns the position of a key in this list, and that position picks both the
     * fromJson branch and the mask bit, so this order must match the branches. A key not listed
     * here, such as oldPrice, yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "day", "name", "old_price", "price", "productId", "isFamily", "discountRate", "googlePrice", "googleUnit"
    )
    /**
     * Each adapter is looked up once and shared by every property of its type; the name argument
     * does not tie it to the named property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "oldPrice")

    /**
     * Holds the reflected default-filling constructor after its first lookup. It is volatile so a
     * value stored by one thread is seen by others; threads racing on the first lookup each store
     * an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MES>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MES {
        // These are placeholders for properties absent from the JSON; on the default path the
        // constructor ignores any value whose mask bit is still set.
        var id: Int? = 0
        var day: Int? = 0
        var name: String? = null
        var old_price: Float? = 0f
        var price: Float? = 0f
        var productId: String? = null
        var isFamily: Int? = 0
        var discountRate: String? = null
        var googlePrice: Float? = 0f
        var googleUnit: String? = null
        // A set bit marks a property that was not read and keeps its default value
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys have their name and value skipped, so extra JSON fields are ignored. A
            // repeated known key overwrites the earlier value and clears a bit that is already
            // clear.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader)
                    // If the adapter yields null, reading stops with an exception naming the
                    // property and its JSON key; every branch below follows this pattern with its
                    // own key and bit.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // Branch n clears bit n, here bit 0 (0x1), so once all ten keys are read the
                    // low ten bits are zero.
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    day = intAdapter.fromJson(reader)
                    if (day == null) {
                        throw Util.unexpectedNull("day", "day", reader)
                    }
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    old_price = floatAdapter.fromJson(reader)
                    if (old_price == null) {
                        // oldPrice is the only property whose Kotlin name and JSON key differ, and
                        // the error reports both.
                        throw Util.unexpectedNull("oldPrice", "old_price", reader)
                    }
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    price = floatAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    productId = stringAdapter.fromJson(reader)
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "productId", reader)
                    }
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    isFamily = intAdapter.fromJson(reader)
                    if (isFamily == null) {
                        throw Util.unexpectedNull("isFamily", "isFamily", reader)
                    }
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    discountRate = stringAdapter.fromJson(reader)
                    if (discountRate == null) {
                        throw Util.unexpectedNull("discountRate", "discountRate", reader)
                    }
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    googlePrice = floatAdapter.fromJson(reader)
                    if (googlePrice == null) {
                        throw Util.unexpectedNull("googlePrice", "googlePrice", reader)
                    }
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    googleUnit = stringAdapter.fromJson(reader)
                    if (googleUnit == null) {
                        throw Util.unexpectedNull("googleUnit", "googleUnit", reader)
                    }
                    mask = mask and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // All ten properties were read, so no default values are needed
        if (mask == -1024) {
            // The casts cannot fail, because each branch either assigned a non-null value or
            // threw.
            return MES(
                id = id as Int,
                day = day as Int,
                name = name as String,
                oldPrice = old_price as Float,
                price = price as Float,
                productId = productId as String,
                isFamily = isFamily as Int,
                discountRate = discountRate as String,
                googlePrice = googlePrice as Float,
                googleUnit = googleUnit as String
            )
        }
        // Missing properties are filled in by the constructor that applies default values
        val constructor = constructorRef ?: MES::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            Float::class.javaPrimitiveType,
            Float::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            Float::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The lookup above takes the ten property types, then an Int mask, then the marker type,
        // and the trailing null fills the marker. Example: JSON without price leaves bit 4 set, so
        // mask is -1024 or 0x10 = -1008; MES then uses its default for price and the read values
        // for the other nine.
        return constructor.newInstance(
            id, day, name, old_price, price, productId, isFamily, discountRate, googlePrice, googleUnit, mask, null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MES?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the same order as the options list, and each value goes through the adapter
        // that also reads it.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("day")
        intAdapter.toJson(writer, value_.day)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        // The key is written as "old_price" so that output read back through fromJson maps to oldPrice.
        writer.name("old_price")
        floatAdapter.toJson(writer, value_.oldPrice)
        writer.name("price")
        floatAdapter.toJson(writer, value_.price)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("isFamily")
        intAdapter.toJson(writer, value_.isFamily)
        writer.name("discountRate")
        stringAdapter.toJson(writer, value_.discountRate)
        writer.name("googlePrice")
        floatAdapter.toJson(writer, value_.googlePrice)
        writer.name("googleUnit")
        stringAdapter.toJson(writer, value_.googleUnit)
        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(MES); the capacity of 25 only presizes the builder.
     */
    override fun toString(): String {
        return buildString(25) {
            append("GeneratedJsonAdapter").append('(').append("MES").append(')')
        }
    }
}
