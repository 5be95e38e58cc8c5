package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MapItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MapItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("path", "title", "srtName")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "path")

  @Volatile
  private var constructorRef: Constructor<MapItem>? = null

  override fun fromJson(reader: JsonReader): MapItem {
    // Bit n follows option n; a bit still set means that key was missing, so the constructor
    // default applies.
    var mask0 = -1
    var path: String? = null
    var title: String? = null
    var srtName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          path = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("path", "path", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          srtName = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("srtName", "srtName", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff8.toInt()) {
      return MapItem(
          path = path!!,
          title = title!!,
          srtName = srtName!!
      )
    }
    // Missing keys go through the synthetic defaults constructor (the properties, the Int mask,
    // then the marker), looked up once and cached.
    val localConstructorRef = this.constructorRef
        ?: MapItem::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructorRef.newInstance(
        path,
        title,
        srtName,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MapItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("srtName")
    stringAdapter.toJson(writer, value_.srtName)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MapItem)"
}
