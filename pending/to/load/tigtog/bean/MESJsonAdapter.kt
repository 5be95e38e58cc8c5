package to.load.tigtog.bean

import androidx.media3.exoplayer.trackselection.g_2

import java.io.IOException
import java.lang.reflect.Constructor

import ld.o_2
import ld.r_2
import ld.w_2
import ld.z_2

import le.x_2

import md.b_2

/**
 * Reads and writes the ten MES properties; the JSON key "old_price" differs from the property name
 * oldPrice.
 */
class MESJsonAdapter(moshi: z_2) : o_2<MES>() {
    /**
     * Index order here must match the when branches below: index 3 is "old_price", mapped to the
     * oldPrice property.
     */
    private val options: r_2.a_2 = r_2.a_2.a(
        "id", "day", "name", "old_price", "price", "productId", "isFamily", "discountRate", "googlePrice", "googleUnit"
    )
    private val intAdapter: o_2<Int> = moshi.c(Int::class.javaPrimitiveType!!, x_2.a, "id")
    private val stringAdapter: o_2<String> = moshi.c(String::class.java, x_2.a, "name")
    private val floatAdapter: o_2<Float> = moshi.c(Float::class.javaPrimitiveType!!, x_2.a, "oldPrice")

    @Volatile
    private var constructorRef: Constructor<MES>? = null

    @Throws(IOException::class)
    override fun b(reader: r_2): MES {
        // Primitive slots start at zero only as placeholders; the mask, not these values, decides
        // whether a property was read.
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

        reader.b()
        while (reader.g()) {
            when (reader.T(options)) {
                -1 -> {
                    // Unknown names have both the name and the value skipped, so extra JSON keys
                    // are ignored rather than rejected.
                    reader.Y()
                    reader.b0()
                }

                0 -> {
                    id = intAdapter.b(reader)
                    // A JSON null for a non-null property fails here instead of falling back to
                    // the default.
                    if (id == null) {
                        throw b_2.k("id", "id", reader)
                    }
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    day = intAdapter.b(reader)
                    if (day == null) {
                        throw b_2.k("day", "day", reader)
                    }
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    name = stringAdapter.b(reader)
                    if (name == null) {
                        throw b_2.k("name", "name", reader)
                    }
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    old_price = floatAdapter.b(reader)
                    if (old_price == null) {
                        throw b_2.k("oldPrice", "old_price", reader)
                    }
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    price = floatAdapter.b(reader)
                    if (price == null) {
                        throw b_2.k("price", "price", reader)
                    }
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    productId = stringAdapter.b(reader)
                    if (productId == null) {
                        throw b_2.k("productId", "productId", reader)
                    }
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    isFamily = intAdapter.b(reader)
                    if (isFamily == null) {
                        throw b_2.k("isFamily", "isFamily", reader)
                    }
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    discountRate = stringAdapter.b(reader)
                    if (discountRate == null) {
                        throw b_2.k("discountRate", "discountRate", reader)
                    }
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    googlePrice = floatAdapter.b(reader)
                    if (googlePrice == null) {
                        throw b_2.k("googlePrice", "googlePrice", reader)
                    }
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    googleUnit = stringAdapter.b(reader)
                    if (googleUnit == null) {
                        throw b_2.k("googleUnit", "googleUnit", reader)
                    }
                    mask = mask and 0x200.inv()
                }
            }
        }
        reader.e()
        // All ten properties were read, so no default values are needed
        if (mask == -1024) {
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
            b_2.c
        ).also { constructorRef = it }
        // The last two arguments are the mask telling the constructor which parameters to default,
        // and a null marker for the synthetic parameter.
        return constructor.newInstance(
            id, day, name, old_price, price, productId, isFamily, discountRate, googlePrice, googleUnit, mask, null
        )
    }

    @Throws(IOException::class)
    override fun g(writer: w_2, value_: MES?) {
        // Null values are rejected here; callers needing null must wrap the adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.h("id")
        intAdapter.g(writer, value_.id)
        writer.h("day")
        intAdapter.g(writer, value_.day)
        writer.h("name")
        stringAdapter.g(writer, value_.name)
        // The key is written as "old_price" so that output read back through b maps to oldPrice.
        writer.h("old_price")
        floatAdapter.g(writer, value_.oldPrice)
        writer.h("price")
        floatAdapter.g(writer, value_.price)
        writer.h("productId")
        stringAdapter.g(writer, value_.productId)
        writer.h("isFamily")
        intAdapter.g(writer, value_.isFamily)
        writer.h("discountRate")
        stringAdapter.g(writer, value_.discountRate)
        writer.h("googlePrice")
        floatAdapter.g(writer, value_.googlePrice)
        writer.h("googleUnit")
        stringAdapter.g(writer, value_.googleUnit)
        writer.f()
    }

    override fun toString(): String {
        return buildString(25) {
            append("GeneratedJsonAdapter").append('(').append("MES").append(')')
        }
    }
}
