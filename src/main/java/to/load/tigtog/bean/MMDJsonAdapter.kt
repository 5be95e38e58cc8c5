/*
 * Reads and writes MMD as a JSON object with keys id, day, info and isGet. The integer fields
 * share one adapter, and info goes through a list adapter for MMD.Info. fromJson tracks the keys
 * it sees in a bit mask. It then chooses between the plain constructor and a defaults-aware
 * constructor found by reflection and cached after first use. toJson writes all four keys in a
 * fixed order.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MMDJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MMD>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "day", "info", "isGet")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val listOfInfoAdapter: JsonAdapter<List<MMD.Info>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MMD.Info::class.java), emptySet(),
      "info")

  @Volatile
  private var constructorRef: Constructor<MMD>? = null

  override fun fromJson(reader: JsonReader): MMD {
    var result: MMD? = null
    // Bits 0..3 stand for id, day, info and isGet. Each key seen clears its bit, and any bit still
    // set asks the constructor for that parameter's default.
    var mask0 = -1
    var id: Int? = 0
    var day: Int? = 0
    var info: List<MMD.Info>? = null
    var isGet: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for this or any other key throws rather than using the default;
          // only an absent key falls back.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          day = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          info = listOfInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info",
              reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          isGet = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGet", "isGet", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits are cleared, so every key was present and each nullable
    // local holds a value for the !! below.
    if (mask0 == 0xfffffff0.toInt()) {
      result = MMD(
          id = id!!,
          day = day!!,
          info = info!!,
          isGet = isGet!!
      )
    } else {
      // Example: {"id":5} leaves the mask at 0xfffffffe. Day, info and isGet then take their
      // defaults 0, an empty list and 0 through this constructor. Its extra mask int and marker
      // parameters follow the four properties.
      @Suppress("UNCHECKED_CAST") val localConstructorRef = this.constructorRef
          ?: MMD::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      result = localConstructorRef.newInstance(
          id,
          day,
          info,
          isGet,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: MMD?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("day")
    intAdapter.toJson(writer, value_.day)
    writer.name("info")
    // info is written through the list adapter, so it comes out as a JSON array with one object
    // per Info.
    listOfInfoAdapter.toJson(writer, value_.info)
    writer.name("isGet")
    intAdapter.toJson(writer, value_.isGet)
    writer.endObject()
  }

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("MMD").append(')') }
}
