package to.load.tigtog.bean

import java.lang.reflect.Constructor
import ld.o_2
import ld.r_2
import ld.w_2
import ld.z_2
import md.b_2

class MMEJsonAdapter(moshi: z_2) : o_2<MME>() {

    /**
     * Positions here match the when branches in b, from 0 for id to 4 for isOwner. The code
     * property is read from the JSON key qcode.
     */
    private val options: r_2.a_2 = r_2.a_2.a("id", "email", "qcode", "state", "isOwner")

    private val intAdapter: o_2<Int> = moshi.c(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: o_2<String> = moshi.c(String::class.java, emptySet(), "email")

    /**
     * The constructor is looked up once and cached here. A race only repeats the lookup. Its extra
     * Int receives mask0, so any bit still set marks a property left at its default.
     */
    @Volatile
    private var constructorRef: Constructor<MME>? = null

    override fun b(reader: r_2): MME {
        // Bits 0 to 4 start set, and each is cleared once its property is read. With all five
        // read, -1 becomes -32 (binary ...11100000).
        var mask0 = -1
        var idValue: Int? = 0
        var emailValue: String? = null
        var codeValue: String? = null
        var stateValue: Int? = 0
        var isOwnerValue: Int? = 0

        reader.c()
        while (reader.g()) {
            when (reader.T(options)) {
                -1 -> {
                    reader.Y()
                    reader.b0()
                }

                0 -> {
                    // A null result throws instead of falling back to the declared default.
                    idValue = intAdapter.b(reader) ?: throw b_2.k("id", "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    emailValue = stringAdapter.b(reader) ?: throw b_2.k("email", "email", reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    codeValue = stringAdapter.b(reader) ?: throw b_2.k("code", "qcode", reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    stateValue = intAdapter.b(reader) ?: throw b_2.k("state", "state", reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    isOwnerValue = intAdapter.b(reader) ?: throw b_2.k("isOwner", "isOwner", reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.e()
        // When any property was missing, the synthetic constructor fills in the declared defaults
        return if (mask0 == -32) MME(
            idValue!!, emailValue as String, codeValue as String, stateValue!!, isOwnerValue!!
        ) else (constructorRef
            ?: (MME::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                b_2.c
            ).also { constructorRef = it })).newInstance(
            idValue,
            emailValue,
            codeValue,
            stateValue,
            isOwnerValue,
            mask0,
            null
        )
    }

    /**
     * All five keys are always written, including default values. code goes out under qcode to
     * match the read side.
     */
    override fun g(writer: w_2, value_: MME?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.h("id")
        intAdapter.g(writer, value_.id)
        writer.h("email")
        stringAdapter.g(writer, value_.email)
        writer.h("qcode")
        stringAdapter.g(writer, value_.code)
        writer.h("state")
        intAdapter.g(writer, value_.state)
        writer.h("isOwner")
        intAdapter.g(writer, value_.isOwner)
        writer.f()
    }

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("MME").append(')')
    }
}
