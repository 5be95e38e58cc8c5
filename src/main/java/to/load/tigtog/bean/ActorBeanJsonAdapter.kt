package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActorBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActorBean>() {
    /**
     * Index 0 is name, 1 avatar and 2 introduce, matching the when branches and mask bits 1, 2
     * and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "avatar", "introduce")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "introduce")

    @Volatile
    private var constructorRef: Constructor<ActorBean>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ActorBean").append(')')
    }

    override fun fromJson(reader: JsonReader): ActorBean {
        var name: String? = null
        var avatar: String? = null
        var introduce: String? = null
        // Starts with every bit set, and each key read clears its bit.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
                            "avatar", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // An explicit JSON null is kept as null.
                    introduce = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three keys were present.
        if (mask == 0xfffffff8.toInt()) {
            return ActorBean(
                    name = name as String,
                    avatar = avatar as String,
                    introduce = introduce
            )
        } else {
            // The defaults constructor takes the three fields, the mask, then a marker.
            val localConstructor = this.constructorRef ?: ActorBean::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                    name,
                    avatar,
                    introduce,
                    mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ActorBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("introduce")
        nullableStringAdapter.toJson(writer, value.introduce)
        writer.endObject()
    }
}
