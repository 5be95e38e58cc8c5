package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChannelDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChannelData>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "name",
      "title",
      "description"
  )

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<ChannelData>? = null

  override fun fromJson(reader: JsonReader): ChannelData {
    // Bit n follows option n; a bit still set means that key was missing, so the constructor
    // default applies.
    var mask0 = -1
    var id: Int? = 0
    var name: String? = null
    var title: String? = null
    var description: String? = null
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
          name = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          title = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          description = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("description", "description", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff0.toInt()) {
      return ChannelData(
          id = id!!,
          name = name!!,
          title = title!!,
          description = description!!
      )
    }
    // Missing keys go through the synthetic defaults constructor (the properties, the Int mask,
    // then the marker), looked up once and cached.
    val localConstructorRef = this.constructorRef
        ?: ChannelData::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructorRef.newInstance(
        id,
        name,
        title,
        description,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChannelData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ChannelData)"
}
