/*
 * Converts a JSON object into a Banner2 and back. While reading, fromJson keeps a bit mask of
 * which of the four keys it has seen. When every key is present, it calls the normal constructor.
 * When any key is missing, it calls the default-arguments constructor through reflection, so the
 * declared Kotlin defaults fill the gaps. toJson always writes all four keys.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Banner2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<Banner2>() {

  /**
   * selectName returns the index of a name in this list, and the when branches in fromJson depend
   * on this order (id 0, img 1, remark 2, title 3).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "img", "remark", "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imgUrl")

  @Volatile
  private var constructorRef: Constructor<Banner2>? = null

  override fun fromJson(reader: JsonReader): Banner2 {
    // Starts at 0 rather than null because the reflective constructor takes a primitive int, and
    // it cannot accept null when id is absent.
    var id: Int? = 0
    var imgUrl: String? = null
    var description: String? = null
    var title: String? = null
    // All bits start set, and each key that is read clears its own bit (0x1, 0x2, 0x4, 0x8). Any
    // bit still set therefore marks a missing field.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present key whose value is JSON null throws here instead of falling back to the
          // default.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0x1.inv()        }
        1 -> {
          imgUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imgUrl", "img",
              reader)
          mask = mask and 0x2.inv()        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "remark", reader)
          mask = mask and 0x4.inv()        }
        3 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask = mask and 0x8.inv()        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0.inv().shl(4) is -16, meaning only the low four bits are clear, so all keys were read. For
    // example, JSON with only id and title leaves -1 with bits 0x1 and 0x8 cleared, which is -10,
    // so reading takes the reflective path.
    if (mask == 0.inv().shl(4)) {
      return Banner2(
          id = id!!,
          imgUrl = imgUrl!!,
          description = description!!,
          title = title!!
      )    } else {
      val localConstructor: Constructor<Banner2> = this.constructorRef ?:
          Banner2::class.java.getDeclaredConstructor(Int::class.java, String::class.java, String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with their declared defaults.
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(id, imgUrl, description, title, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Banner2?) {
    if (value_ == null) {
      // Only non-null values are handled, so callers needing null output must wrap the adapter
      // with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("img")
    stringAdapter.toJson(writer, value_.imgUrl)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.description)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MJM)"
}
