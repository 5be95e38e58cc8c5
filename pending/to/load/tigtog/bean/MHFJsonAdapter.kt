package to.load.tigtog.bean

import java.io.IOException
import java.lang.reflect.Constructor

import ld.o_2
import ld.r_2
import ld.w_2
import ld.z_2

import le.x_2

import md.b_2

/**
 * Reads and writes MHF; isChecked has no JSON key and is never read or written here.
 */
class MHFJsonAdapter(moshi: z_2) : o_2<MHF>() {
    /**
     * Index 2 is "img_path", mapped to the imgPath property; order must match the when branches
     * below.
     */
    private val options: r_2.a_2 = r_2.a_2.a("id", "genres", "img_path", "type", "title", "name", "description")
    private val intAdapter: o_2<Int> = moshi.c(Int::class.javaPrimitiveType!!, x_2.a, "id")
    private val stringAdapter: o_2<String> = moshi.c(String::class.java, x_2.a, "genres")

    @Volatile
    private var constructorRef: Constructor<MHF>? = null

    @Throws(IOException::class)
    override fun b(reader: r_2): MHF {
        var id: Int? = 0
        var genres: String? = null
        var imgPath: String? = null
        var type: String? = null
        var title: String? = null
        var name: String? = null
        var description: String? = null
        // A set bit marks a property that was not read and keeps its default value
        var mask = -1
        reader.b()
        while (reader.g()) {
            when (reader.T(options)) {
                -1 -> {
                    // Unknown names are skipped with their values, so extra keys such as
                    // "isChecked" in the JSON have no effect.
                    reader.Y()
                    reader.b0()
                }

                0 -> {
                    id = intAdapter.b(reader)
                    if (id == null) {
                        throw b_2.k("id", "id", reader)
                    }
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    genres = stringAdapter.b(reader)
                    if (genres == null) {
                        throw b_2.k("genres", "genres", reader)
                    }
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    imgPath = stringAdapter.b(reader)
                    if (imgPath == null) {
                        throw b_2.k("imgPath", "img_path", reader)
                    }
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    type = stringAdapter.b(reader)
                    if (type == null) {
                        throw b_2.k("type", "type", reader)
                    }
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    title = stringAdapter.b(reader)
                    if (title == null) {
                        throw b_2.k("title", "title", reader)
                    }
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    name = stringAdapter.b(reader)
                    if (name == null) {
                        throw b_2.k("name", "name", reader)
                    }
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    description = stringAdapter.b(reader)
                    if (description == null) {
                        throw b_2.k("description", "description", reader)
                    }
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.e()
        // All JSON properties were read; only isChecked keeps its default value
        if (mask == -128) {
            return MHF(
                id = id as Int,
                genres = genres as String,
                imgPath = imgPath as String,
                type = type as String,
                title = title as String,
                name = name as String,
                description = description as String
            )
        }
        // Missing properties are filled in by the constructor that applies default values
        val constructor = constructorRef ?: MHF::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            b_2.c
        ).also { constructorRef = it }
        // isChecked is passed as false, but its mask bit is set, so the constructor uses the
        // declared default.
        return constructor.newInstance(id, genres, imgPath, type, title, name, description, false, mask, null)
    }

    @Throws(IOException::class)
    override fun g(writer: w_2, value_: MHF?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.h("id")
        intAdapter.g(writer, value_.id)
        writer.h("genres")
        stringAdapter.g(writer, value_.genres)
        writer.h("img_path")
        stringAdapter.g(writer, value_.imgPath)
        writer.h("type")
        stringAdapter.g(writer, value_.type)
        writer.h("title")
        stringAdapter.g(writer, value_.title)
        writer.h("name")
        stringAdapter.g(writer, value_.name)
        writer.h("description")
        stringAdapter.g(writer, value_.description)
        writer.f()
    }

    override fun toString(): String {
        return buildString(25) {
            append("GeneratedJsonAdapter").append('(').append("MHF").append(')')
        }
    }
}
