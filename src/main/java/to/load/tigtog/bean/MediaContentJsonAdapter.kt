/*
 * Converts MediaContent to and from JSON objects keyed content, imgUrls and videoUrls. fromJson
 * clears one bit of mask0 for each key it sees. With all three present, it calls the plain
 * constructor; otherwise the Kotlin default-arguments constructor fills the missing fields with
 * their null defaults. Unlike ContentRecord's adapter, it accepts an explicit JSON null for every
 * field. toJson always writes all three keys, emitting null for absent values.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

// Code written by Moshi's Kotlin codegen. Please don't modify manually.
@Suppress("DEPRECATION", "unused", "RedundantNullableReturnType",
    "SENSELESS_COMPARISON", "RedundantVisibilityModifier", "UNUSED_EXPRESSION",
    "NO_REFLECTION_IN_CLASS_PATH", "MemberVisibilityCanBePrivate",
    "RedundantSetter", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public class MediaContentJsonAdapter(moshi: Moshi) : JsonAdapter<MediaContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "imgUrls",
      "videoUrls")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "content")

  /**
   * One adapter serves both URL lists, since they share the type List<String>.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "imgUrls")

  @Volatile
  private var constructorRef: Constructor<MediaContent>? = null

  override fun fromJson(reader: JsonReader): MediaContent {
    var content: String? = null
    var imgUrls: List<String>? = null
    var videoUrls: List<String>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here stores null and still marks the key as present.
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          imgUrls = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          videoUrls = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"content":"hi"} leaves mask0 at 0xfffffffe, not 0xfffffff8, so the default path
    // runs with bits 1 and 2 set and both lists become null.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with default values are present, so we can use the canonical constructor.
      @Suppress("UNCHECKED_CAST")
      return MediaContent(
          content = content,
          imgUrls = imgUrls,
          videoUrls = videoUrls
      )
    }
    // Reflectively get the synthetic constructor.
    val localConstructor: Constructor<MediaContent> = this.constructorRef ?:
        MediaContent::class.java.getDeclaredConstructor(String::class.java,
            List::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the looked-up constructor so that later partial objects skip the reflective
        // lookup.
        this.constructorRef = it
      }
    // The mask tells the constructor which passed values to ignore in favour of defaults; the
    // final null fills the marker parameter.
    return localConstructor.newInstance(
        content,
        imgUrls,
        videoUrls,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MediaContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("imgUrls")
    nullableListOfStringAdapter.toJson(writer, value_.imgUrls)
    writer.name("videoUrls")
    nullableListOfStringAdapter.toJson(writer, value_.videoUrls)
    writer.endObject()
  }

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("MKH").append(')') }
}
