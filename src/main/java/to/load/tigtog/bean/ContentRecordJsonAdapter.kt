/*
 * Converts ContentRecord to and from JSON objects keyed id, state, type and content. fromJson
 * fills locals and clears one bit of mask0 for each key it sees. When all four keys appeared, it
 * calls the plain constructor; otherwise it calls the Kotlin default-arguments constructor, which
 * fills the missing ones from the class defaults. toJson writes all four keys in a fixed order.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

// Code written by Moshi's Kotlin codegen. Please don't modify manually.
@Suppress("DEPRECATION", "unused", "RedundantNullableReturnType",
    "SENSELESS_COMPARISON", "RedundantVisibilityModifier", "UNUSED_EXPRESSION",
    "NO_REFLECTION_IN_CLASS_PATH", "MemberVisibilityCanBePrivate",
    "RedundantSetter", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public class ContentRecordJsonAdapter(moshi: Moshi) : JsonAdapter<ContentRecord>() {
  /**
   * selectName returns the index of a key in this list, or -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "state", "type", "content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val contentAdapter: JsonAdapter<MediaContent> =
      moshi.adapter(MediaContent::class.java, emptySet(), "content")

  /**
   * Caches the reflective constructor after the first partial object; Volatile lets other threads
   * see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<ContentRecord>? = null

  override fun fromJson(reader: JsonReader): ContentRecord {
    var id: Int? = 0
    var state: Int? = 0
    var type: Int? = 0
    var content: MediaContent? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected for every field here, while a missing key keeps the
          // default 0.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Clearing bit 0 records that id was present; a repeated key just overwrites the value,
          // since clearing the same bit twice changes nothing.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":5,"state":1} leaves mask0 at 0xfffffffc, so bits 2 and 3 stay set and the
    // default path runs, giving type 0 and a MediaContent() body.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with default values are present, so we can use the canonical constructor.

      return ContentRecord(
          id = id!!,
          state = state!!,
          type = type!!,
          content = content as MediaContent
      )
    }
    // Reflectively get the synthetic constructor.
    val localConstructor: Constructor<ContentRecord> = this.constructorRef ?:
        ContentRecord::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, MediaContent::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // Set mask bits tell the constructor to ignore the passed value and use that parameter's
    // default, so the null content local for a missing key is never stored; the trailing null
    // fills the marker parameter.
    return localConstructor.newInstance(
        id,
        state,
        type,
        content,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContentRecord?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("state")
    intAdapter.toJson(writer, value_.state)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("MKG").append(')') }
}
