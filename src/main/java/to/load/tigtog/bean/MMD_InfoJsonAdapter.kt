/*
 * Reads and writes MMD.Info as a JSON object with keys num and type, both through one int adapter.
 * fromJson clears a mask bit for each key it finds. It then either calls the constructor directly
 * or, when a key was missing, uses the defaults-aware constructor held in constructorRef.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MMD_InfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MMD.Info>() {
  private val options: JsonReader.Options = JsonReader.Options.of("num", "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "num")

  @Volatile
  private var constructorRef: Constructor<MMD.Info>? = null

  override fun fromJson(reader: JsonReader): MMD.Info {
    var result: MMD.Info? = null
    // Bit 0 is num and bit 1 is type; a bit left set makes the constructor use 0 for that field.
    var mask0 = -1
    var num: Int? = 0
    var type: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws here; only an absent key takes the default.
          num = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("num", "num", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
      }
    }
    reader.endObject()
    // Example: {"type":2} clears bit 1 only, leaving 0xfffffffe. That fails this test, so the
    // reflective path builds Info with num 0 and type 2.
    if (mask0 == 0xfffffffc.toInt()) {
      result = MMD.Info(
          num = num!!,
          type = type!!
      )
    } else {
      // The constructor is looked up once and stored in the volatile field, so later calls reuse
      // it instead of repeating the reflection lookup.
      @Suppress("UNCHECKED_CAST") val localConstructorRef = this.constructorRef
          ?: MMD.Info::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      result = localConstructorRef.newInstance(
          num,
          type,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: MMD.Info?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("num")
    // num and type are both written on every call, even when they equal the default 0.
    intAdapter.toJson(writer, value_.num)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MMD.Info").append(')') }
}
