/*
 * Reads and writes the subtitle part of VideoItem as JSON with the keys src, path, lan and defSum.
 * All other VideoItem properties are left at their defaults when reading and are never written.
 * One String adapter serves the three text keys and one Int adapter serves defSum. fromJson
 * records the keys it has seen in a bit mask, then picks either the primary constructor or the
 * reflective defaults constructor.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class VideoItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoItem>() {
    /**
     * The index of a name in this list is what selectName returns and what the branches in
     * fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("src",
        "path", "lan", "defSum")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subTitleUrl")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "defSum")
    @Volatile
    private var constructor: Constructor<VideoItem>? = null
    override fun toString(): String = "GeneratedJsonAdapter(MJP)"

    override fun fromJson(reader: JsonReader): VideoItem {
        var subTitleUrl: String? = null
        var subPath: String? = null
        var subTitle: String? = null
        var defSum: Int? = 0
        // Bits 9 to 12 stand for the four JSON properties by their positions in the constructor:
        // subTitleUrl is the tenth parameter, so it uses bit 9, which is 0x200.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    subTitleUrl = stringAdapter.fromJson(reader)
                    if (subTitleUrl == null) {
                        throw Util.unexpectedNull("subTitleUrl", "src",
                            reader)
                    }
                    mask = mask and 0x200.inv()
                }
                1 -> {
                    subPath = stringAdapter.fromJson(reader)
                    if (subPath == null) {
                        throw Util.unexpectedNull("subPath", "path",
                            reader)
                    }
                    mask = mask and 0x400.inv()
                }
                2 -> {
                    subTitle = stringAdapter.fromJson(reader)
                    if (subTitle == null) {
                        throw Util.unexpectedNull("subTitle", "lan",
                            reader)
                    }
                    mask = mask and 0x800.inv()
                }
                3 -> {
                    defSum = intAdapter.fromJson(reader)
                    if (defSum == null) {
                        throw Util.unexpectedNull("defSum", "defSum",
                            reader)
                    }
                    mask = mask and 0x1000.inv()
                }
            }
        }
        reader.endObject()
        // 0x1E00 covers bits 9 to 12. If all four keys were read, only those bits are cleared, and
        // the call below names just the four arguments so the other nine properties take their
        // declared defaults.
        if (mask == 0x1E00.inv()) {
            return VideoItem(subTitleUrl = subTitleUrl as String, subPath = subPath as String,
                subTitle = subTitle as String, defSum = defSum!!)
        } else {
            // Some properties were absent: use the synthetic constructor that fills in defaults by mask.
            val localConstructor = this.constructor
            return (if (localConstructor == null) {
                // The parameter types are the thirteen properties in order, then one Int mask,
                // then the marker class; thirteen parameters fit in a single mask.
                val constructor = VideoItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java, Int::class.java,
                    Boolean::class.java, Boolean::class.java, Boolean::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                )

                this.constructor = constructor
                constructor
            } else {
                localConstructor
            }).newInstance(
                null, null, 0, false, false, false, null,
                null, null, subTitleUrl, subPath, subTitle,
                defSum, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: VideoItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four keys are always written, so reading this output back through fromJson takes the
        // primary constructor path.
        writer.beginObject()
        writer.name("src")
        stringAdapter.toJson(writer, value.subTitleUrl)
        writer.name("path")
        stringAdapter.toJson(writer, value.subPath)
        writer.name("lan")
        stringAdapter.toJson(writer, value.subTitle)
        writer.name("defSum")
        intAdapter.toJson(writer, value.defSum)
        writer.endObject()
    }
}
