package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckInRewardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckInReward>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "day", "isGet", "info")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "id")

  private val listOfInfoAdapter: JsonAdapter<List<CheckInReward.Info>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CheckInReward.Info::class.java),
      emptySet(), "info")

  @Volatile
  private var constructorRef: Constructor<CheckInReward>? = null

  override fun fromJson(reader: JsonReader): CheckInReward {
    // Bit n follows option n; a bit still set means that key was missing, so the constructor
    // default applies.
    var mask0 = -1
    var id: Int? = 0
    var day: Int? = 0
    var isGet: Int? = 0
    var info: List<CheckInReward.Info>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          day = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("day", "day", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          isGet = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isGet", "isGet", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          info = listOfInfoAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("info", "info", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff0.toInt()) {
      return CheckInReward(
          id = id!!,
          day = day!!,
          isGet = isGet!!,
          info = info!!
      )
    }
    // Missing keys go through the synthetic defaults constructor (the properties, the Int mask,
    // then the marker), looked up once and cached.
    val localConstructorRef = this.constructorRef
        ?: CheckInReward::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructorRef.newInstance(
        id,
        day,
        isGet,
        info,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckInReward?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("day")
    intAdapter.toJson(writer, value_.day)
    writer.name("isGet")
    intAdapter.toJson(writer, value_.isGet)
    writer.name("info")
    listOfInfoAdapter.toJson(writer, value_.info)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CheckInReward)"
}
