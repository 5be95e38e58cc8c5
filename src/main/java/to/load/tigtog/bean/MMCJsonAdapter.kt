/*
 * Converts MMC to and from JSON objects keyed "day", "type" and "dayOfMonth", passing each value
 * to a Moshi adapter obtained once at construction. fromJson records in a bit mask which keys were
 * seen. When all three were present it calls the constructor directly. Otherwise it calls MMC's
 * defaults-aware constructor by reflection, looked up once and then cached. toJson always writes
 * all three keys, including a null type.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MMCJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MMC>() {
  /**
   * Position in this list is the branch number that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("day", "type", "dayOfMonth")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "dayOfMonth")

  @Volatile
  private var constructorRef: Constructor<MMC>? = null

  override fun fromJson(reader: JsonReader): MMC {
    var result: MMC? = null
    // Starts as all ones, and each key found clears its bit (0 day, 1 type, 2 dayOfMonth); a bit
    // still set later tells the constructor to use that parameter's default.
    var mask0 = -1
    var date: String? = null
    var type: Int? = null
    var dayOfMonth: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for day throws instead of falling back to the default.
          date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "day", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          type = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          dayOfMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dayOfMonth",
              "dayOfMonth", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // Only the low three bits are cleared, meaning every key was present. Example: {"day":"x"}
    // leaves the mask at 0xfffffffe, so type and dayOfMonth take their defaults null and 0 through
    // the reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      result = MMC(
          date = date!!,
          type = type,
          dayOfMonth = dayOfMonth!!
      )
    } else {
      // The parameter list is the three properties plus the mask int and the marker. A missing day
      // passes null here, and the set mask bit makes the constructor use its default date instead.
      @Suppress("UNCHECKED_CAST") val localConstructorRef = this.constructorRef
          ?: MMC::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      result = localConstructorRef.newInstance(
          date,
          type,
          dayOfMonth,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: MMC?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("day")
    stringAdapter.toJson(writer, value_.date)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("dayOfMonth")
    intAdapter.toJson(writer, value_.dayOfMonth)
    writer.endObject()
  }

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("MMC").append(')') }
}
