/*
 * Converts GenreBean to and from a JSON object with Moshi, mapping snake_case keys such as
 * third_name and country_code to the Kotlin properties. fromJson matches each key by index against
 * options, decodes it with one of four shared value adapters, and clears that field's bit in a
 * mask. toJson writes all fourteen keys back in the same order. When every key was present the
 * primary constructor is called directly; otherwise a cached reflective constructor receives the
 * mask, so absent fields keep GenreBean's declared defaults.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenreBeanJsonAdapter(moshi: Moshi) : JsonAdapter<GenreBean>() {

    /**
     * The order here fixes the indexes that selectName returns in fromJson, so inserting a key
     * shifts every later case and its mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "third_name",
        "show",
        "sort",
        "year",
        "country_code",
        "type",
        "itemType",
        "groupIndex",
        "show_type",
        "open_type",
        "open_value",
        "selectTab",
    )

    /**
     * Each of the four adapters (Int, String, nullable String and Boolean) serves every field of
     * its type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "id",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "thirdName",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "selectTab",
    )

    /**
     * Looked up once and then reused. Volatile lets a constructor cached by one thread be seen by
     * others, and a race between threads only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GenreBean>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MJC)"

    override fun fromJson(reader: JsonReader): GenreBean {
        reader.beginObject()

        // These are placeholders. A value matters only when its key is read, because each unread
        // field is replaced by its default through the mask.
        var id = 0
        var name: String? = null
        var thirdName: String? = null
        var show = 0
        var sort: String? = null
        var year: String? = null
        var countryCode: String? = null
        var type: String? = null
        var itemType = 0
        var groupIndex = 0
        var showType = 0
        var openType = 0
        var openValue: String? = null
        var selectTab = false
        // A set bit marks a parameter that was not read and keeps its default.
        var mask = -1

        while (reader.hasNext()) {
            // selectName gives the options index of the next key, or -1 for a name that is not
            // listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a non-null property throws Moshi's JsonDataException, which
                    // names the property, the JSON key and the reader path.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader,
                    )
                    // Bit n belongs to options index n, so bit 0 is id and 1 shl n is cleared. A
                    // repeated key overwrites the value and clears the same bit again.
                    mask = mask and 1.inv()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader,
                    )
                    mask = mask and 2.inv()
                }

                2 -> {
                    // An explicit null is accepted here and still clears bit 2, so thirdName
                    // becomes null from the JSON rather than from the default.
                    thirdName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    show = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "show", "show", reader,
                    )
                    mask = mask and 8.inv()
                }

                4 -> {
                    sort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sort", "sort", reader,
                    )
                    mask = mask and 16.inv()
                }

                5 -> {
                    year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "year", "year", reader,
                    )
                    mask = mask and 32.inv()
                }

                6 -> {
                    countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "countryCode", "country_code", reader,
                    )
                    mask = mask and 64.inv()
                }

                7 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader,
                    )
                    mask = mask and 128.inv()
                }

                8 -> {
                    itemType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "itemType", "itemType", reader,
                    )
                    mask = mask and 256.inv()
                }

                9 -> {
                    groupIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "groupIndex", "groupIndex", reader,
                    )
                    mask = mask and 512.inv()
                }

                10 -> {
                    showType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showType", "show_type", reader,
                    )
                    mask = mask and 1024.inv()
                }

                11 -> {
                    openType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "openType", "open_type", reader,
                    )
                    mask = mask and 2048.inv()
                }

                12 -> {
                    openValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "openValue", "open_value", reader,
                    )
                    mask = mask and 4096.inv()
                }

                13 -> {
                    selectTab = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "selectTab", "selectTab", reader,
                    )
                    mask = mask and 8192.inv()
                }
            }
        }
        reader.endObject()

        // -(1 shl 14) is -16384: all fourteen low bits are clear and all high bits are set,
        // meaning every key was read. The !! calls then hold because each string was assigned from
        // a non-null result.
        if (mask == (0 - (1 shl 14))) {
            return GenreBean(
                id = id,
                name = name!!,
                thirdName = thirdName,
                show = show,
                sort = sort!!,
                year = year!!,
                countryCode = countryCode!!,
                type = type!!,
                itemType = itemType,
                groupIndex = groupIndex,
                showType = showType,
                openType = openType,
                openValue = openValue!!,
                selectTab = selectTab,
            )
        }

        // The parameter list is the fourteen property types followed by an Int mask and
        // DefaultConstructorMarker, the shape of the constructor Kotlin provides for default
        // arguments.
        val constructor = constructorRef ?: GenreBean::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // Each set bit in mask makes that constructor use the default for its position instead of
        // the passed value. For example, a body lacking only open_type leaves bit 11 set, so mask
        // is -16384 + 2048 = -14336 and openType becomes 4. The trailing null fills the marker
        // slot.
        return constructor.newInstance(
            id,
            name,
            thirdName,
            show,
            sort,
            year,
            countryCode,
            type,
            itemType,
            groupIndex,
            showType,
            openType,
            openValue,
            selectTab,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: GenreBean?) {
        // A null object is refused here; callers who want null output wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written on each call, under the same key names that fromJson reads, so
        // output parsed back by fromJson takes the all-present path.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("third_name")
        nullableStringAdapter.toJson(writer, value.thirdName)
        writer.name("show")
        intAdapter.toJson(writer, value.show)
        writer.name("sort")
        stringAdapter.toJson(writer, value.sort)
        writer.name("year")
        stringAdapter.toJson(writer, value.year)
        writer.name("country_code")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("itemType")
        intAdapter.toJson(writer, value.itemType)
        writer.name("groupIndex")
        intAdapter.toJson(writer, value.groupIndex)
        writer.name("show_type")
        intAdapter.toJson(writer, value.showType)
        writer.name("open_type")
        intAdapter.toJson(writer, value.openType)
        writer.name("open_value")
        stringAdapter.toJson(writer, value.openValue)
        writer.name("selectTab")
        booleanAdapter.toJson(writer, value.selectTab)
        writer.endObject()
    }
}
