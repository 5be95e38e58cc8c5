package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckInReward_InfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckInReward.Info>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "num")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<CheckInReward.Info>? = null

  override fun fromJson(reader: JsonReader): CheckInReward.Info {
    // Bit n follows option n; a bit still set means that key was missing, so the constructor
    // default applies.
    var mask0 = -1
    var type: Int? = 0
    var num: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          num = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("num", "num", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      return CheckInReward.Info(
          type = type!!,
          num = num!!
      )
    }
    // Missing keys go through the synthetic defaults constructor (the properties, the Int mask,
    // then the marker), looked up once and cached.
    val localConstructorRef = this.constructorRef
        ?: CheckInReward.Info::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructorRef.newInstance(
        type,
        num,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckInReward.Info?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("num")
    intAdapter.toJson(writer, value_.num)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CheckInReward.Info)"
}
