/*
 * Maps MMO to and from a JSON object with the keys num and end_date. fromJson records the keys it
 * sees in a mask. With both keys present it calls the two-argument constructor; otherwise the
 * cached defaults constructor fills in the missing ones with 0.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MMOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MMO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("num", "end_date")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "remainJoinCount")

  /**
   * end_date has its own Long adapter, so values beyond the Int range are read as Long.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "endDate")

  @Volatile
  private var constructorRef: Constructor<MMO>? = null

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("MMO").append(')')
  }

  override fun fromJson(reader: JsonReader): MMO {
    var remainJoinCount: Int? = 0
    var endDate: Long? = 0L
    // Bit 0 tracks num and bit 1 tracks end_date; both bits start set.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          remainJoinCount = intAdapter.fromJson(reader)
          if (remainJoinCount == null) {
              throw Util.unexpectedNull("remainJoinCount", "num", reader)
          }
          mask = mask and 1.inv()
        }
        1 -> {
          endDate = longAdapter.fromJson(reader)
          // A JSON null for end_date throws instead of becoming 0.
          if (endDate == null) {
              throw Util.unexpectedNull("endDate", "end_date", reader)
          }
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are clear, so both keys were read.
    if (mask == 0xfffffffc.toInt()) {
      return MMO(
              remainJoinCount as Int,
              endDate as Long
      )
    } else {
      // Example: {"num":3} leaves mask at 0xfffffffe, so endDate takes its default 0L. This goes
      // through the Int, Long, mask, marker constructor, which is looked up once and cached.
      val localConstructor = this.constructorRef ?:
          MMO::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it
          }
      return localConstructor.newInstance(
              remainJoinCount,
              endDate,
              mask, null
      )
    }
  }

  /**
   * Emits both keys, so written output reads back through the two-argument path.
   */
  override fun toJson(writer: JsonWriter, value: MMO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("num")
    intAdapter.toJson(writer, value.remainJoinCount)
    writer.name("end_date")
    longAdapter.toJson(writer, value.endDate)
    writer.endObject()
  }
}
