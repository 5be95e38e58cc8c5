package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckInDayJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckInDay>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "type", "day")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "date")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "dayOfMonth")

  @Volatile
  private var constructorRef: Constructor<CheckInDay>? = null

  override fun fromJson(reader: JsonReader): CheckInDay {
    // Bit n follows option n; a bit still set means that key was missing, so the constructor
    // default applies.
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
          date = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("date", "date", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          type = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          dayOfMonth = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("dayOfMonth", "day", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff8.toInt()) {
      return CheckInDay(
          date = date!!,
          type = type,
          dayOfMonth = dayOfMonth!!
      )
    }
    // Missing keys go through the synthetic defaults constructor (the properties, the Int mask,
    // then the marker), looked up once and cached.
    val localConstructorRef = this.constructorRef
        ?: CheckInDay::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructorRef.newInstance(
        date,
        type,
        dayOfMonth,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckInDay?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("day")
    intAdapter.toJson(writer, value_.dayOfMonth)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CheckInDay)"
}
