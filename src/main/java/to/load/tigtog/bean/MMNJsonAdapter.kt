/*
 * Reads and writes MMN as a JSON object with the keys card, vip and num. fromJson clears one mask
 * bit for each key it sees. When all three keys appeared it picks the plain constructor; otherwise
 * it uses the cached defaults constructor, so missing counts become 0.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MMNJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MMN>() {
  /**
   * Index order here sets both the when-branch and the mask bit for each field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("card", "vip", "num")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "allMcCount")

  @Volatile
  private var constructorRef: Constructor<MMN>? = null

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("MMN").append(')')
  }

  override fun fromJson(reader: JsonReader): MMN {
    var allMcCount: Int? = 0
    var allVipCount: Int? = 0
    var remainMcCount: Int? = 0
    // Starts as all ones; bits 0, 1 and 2 are cleared for card, vip and num.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          allMcCount = intAdapter.fromJson(reader)
          // A JSON null is treated as an error rather than as a default of 0.
          if (allMcCount == null) {
              throw Util.unexpectedNull("allMcCount", "card", reader)
          }
          mask = mask and 1.inv()
        }
        1 -> {
          allVipCount = intAdapter.fromJson(reader)
          if (allVipCount == null) {
              throw Util.unexpectedNull("allVipCount", "vip", reader)
          }
          mask = mask and 2.inv()
        }
        2 -> {
          remainMcCount = intAdapter.fromJson(reader)
          if (remainMcCount == null) {
              throw Util.unexpectedNull("remainMcCount", "num", reader)
          }
          mask = mask and 4.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has only the low three bits clear, meaning all three keys were read.
    if (mask == 0xfffffff8.toInt()) {
      return MMN(
              allMcCount as Int,
              allVipCount as Int,
              remainMcCount as Int
      )
    } else {
      // Example: {"card":5} leaves mask at 0xfffffffe, so vip and num take 0. The constructor
      // takes three ints, the mask Int and the marker, and is cached after its first use.
      val localConstructor = this.constructorRef ?:
          MMN::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it
          }
      return localConstructor.newInstance(
              allMcCount,
              allVipCount,
              remainMcCount,
              mask, null
      )
    }
  }

  /**
   * Writes all three keys, even when the counts are zero.
   */
  override fun toJson(writer: JsonWriter, value: MMN?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card")
    intAdapter.toJson(writer, value.allMcCount)
    writer.name("vip")
    intAdapter.toJson(writer, value.allVipCount)
    writer.name("num")
    intAdapter.toJson(writer, value.remainMcCount)
    writer.endObject()
  }
}
