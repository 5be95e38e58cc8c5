/*
 * Converts FeedRecord to and from a JSON object with six keys. fromJson matches each key by its
 * index in options and decodes the value with the int, MediaContent or long adapter. It also
 * clears one bit of mask for each of the first five fields it sees. If all five arrived, it calls
 * the FeedRecord constructor directly; otherwise it calls the reflective default-arguments
 * constructor with mask, so absent fields take their declared defaults. toJson always writes all
 * six keys in a fixed order.
 */
package to.load.tigtog.bean

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class FeedRecordJsonAdapter(moshi: Moshi) : JsonAdapter<FeedRecord>() {

    /**
     * The position of each name here is the index selectName returns in fromJson, so this list and
     * the when branches must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "feed_id", "state", "type", "content", "create_time")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val contentAdapter: JsonAdapter<MediaContent> = moshi.adapter(MediaContent::class.java, emptySet(), "content")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "createTime")

    @Volatile
    private var cachedConstructor: Constructor<FeedRecord>? = null

    override fun fromJson(reader: JsonReader): FeedRecord {
        var id: Int = 0
        var feedId: Int = 0
        var state: Int = 0
        var type: Int = 0
        var content: MediaContent? = null
        var createTime: Long? = null
        // A set bit n means field n of the first five is still missing. For example, if every key
        // but state arrives, mask is -1 with bits 0, 1, 3 and 4 cleared, which is -28 rather than
        // -32, so the default constructor runs and state gets its default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> reader.skipName().also { reader.skipValue() }
                // A key that is present with a null value throws instead of falling back to a
                // default.
                0 -> { id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader); mask = mask and (1 shl 0).inv() }
                1 -> { feedId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedId", "feed_id", reader); mask = mask and (1 shl 1).inv() }
                2 -> { state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader); mask = mask and (1 shl 2).inv() }
                3 -> { type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader); mask = mask and (1 shl 3).inv() }
                4 -> { content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader); mask = mask and (1 shl 4).inv() }
                // create_time clears no bit because it has no default, and if it never arrives
                // both branches below throw missingProperty.
                5 -> createTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime", "create_time", reader)
            }
        }
        reader.endObject()

        return if (mask == ((1 shl 0) or (1 shl 1) or (1 shl 2) or (1 shl 3) or (1 shl 4)).inv()) {
            FeedRecord(id, feedId, state, type, content!!, createTime ?: throw Util.missingProperty("createTime", "create_time", reader))
        } else {
            (cachedConstructor ?: FeedRecord::class.java.getDeclaredConstructor(
                java.lang.Integer.TYPE, java.lang.Integer.TYPE, java.lang.Integer.TYPE, java.lang.Integer.TYPE,
                MediaContent::class.java, java.lang.Long.TYPE, java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it })
                .newInstance(id, feedId, state, type, content, createTime ?: throw Util.missingProperty("createTime", "create_time", reader), mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeedRecord?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id").also { intAdapter.toJson(writer, value_.id) }
        writer.name("feed_id").also { intAdapter.toJson(writer, value_.feedId) }
        writer.name("state").also { intAdapter.toJson(writer, value_.state) }
        writer.name("type").also { intAdapter.toJson(writer, value_.type) }
        writer.name("content").also { contentAdapter.toJson(writer, value_.content) }
        writer.name("create_time").also { longAdapter.toJson(writer, value_.createTime) }
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "MKQ" + ")").toString()
    }
}
