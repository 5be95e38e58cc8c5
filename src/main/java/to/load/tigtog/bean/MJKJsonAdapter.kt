/*
 * Reads and writes MJK as a JSON object with "video_id", "data", "subTitle" and "update_time"
 * keys. The list goes through a Moshi adapter for a List of SeasonBean, and both strings share one
 * String adapter. Reading records each key seen in a bit mask. It then calls the four-argument
 * constructor if all four keys were seen, or otherwise a cached reflective constructor that
 * supplies MJK's defaults.
 */
package to.load.tigtog.bean

import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import json.TypeFactory
import com.squareup.moshi.internal.Util

class MJKJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MJK>() {

    public override fun toString(): String = buildString(25) { append("GeneratedJsonAdapter(MJK)") }

    @Volatile
    var constructorRef: Constructor<MJK>? = null
    val options: JsonReader.Options =
        JsonReader.Options.of("video_id", "data", "subTitle", "update_time")
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "videoId")
    /**
     * The element type comes from TypeFactory.newListType, so every array entry goes through
     * whatever adapter Moshi holds for SeasonBean.
     */
    val listAdapter: JsonAdapter<List<SeasonBean>> = moshi.adapter(TypeFactory.newListType(SeasonBean::class.java), emptySet(), "data")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subTitle")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): MJK {
        reader.beginObject()

        // Bits 0 to 3 stand for videoId, data, subTitle and updateTime in constructor order; each
        // is cleared when its key is read.
        var mask0 = -1

        var videoId: Int? = 0
        var data_: List<SeasonBean>? = null
        var subTitle: String? = null
        var updateTime: String? = null

        // Unknown keys are skipped, a repeated key keeps its last value, and a JSON null for any
        // of the four keys throws.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    videoId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoId", "video_id", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    data_ = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle", "subTitle", reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime", "update_time", reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()

        // Clearing bits 0 to 3 from -1 gives -16, so all four keys were read. With only "video_id"
        // and "data" the mask is -4, bits 2 and 3 stay set, and the constructor below gives
        // subTitle and updateTime their "" defaults.
        if (mask0 == -16) {
            return MJK(videoId!!, data_!!, subTitle!!, updateTime!!)
        } else {
            // Properties missing from the JSON keep their defaults through the synthetic constructor
            val localConstructor: Constructor<MJK> = this.constructorRef ?: MJK::class.java.getDeclaredConstructor(
                Integer.TYPE,
                List::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(videoId, data_, subTitle, updateTime, mask0, null)
        }
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value_: MJK?) {
        if (null == value_) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written, in constructor order.
        writer.beginObject()

        writer.name("video_id")
        this.intAdapter.toJson(writer, value_.videoId)

        writer.name("data")
        this.listAdapter.toJson(writer, value_.data)

        writer.name("subTitle")
        this.stringAdapter.toJson(writer, value_.subTitle)

        writer.name("update_time")
        this.stringAdapter.toJson(writer, value_.updateTime)

        writer.endObject()
    }
}
