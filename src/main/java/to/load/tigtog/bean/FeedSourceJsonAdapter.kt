package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedSourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedSource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "url", "show", "order")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "show")

  @Volatile
  private var constructorRef: Constructor<FeedSource>? = null

  override fun fromJson(reader: JsonReader): FeedSource {
    // Bit n follows option n; a bit still set means that key was missing, so the constructor
    // default applies.
    var mask0 = -1
    var title: String? = null
    var url: String? = null
    var show: Int? = 0
    var order: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          url = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("url", "url", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          show = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("show", "show", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          order = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("order", "order", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff0.toInt()) {
      return FeedSource(
          title = title!!,
          url = url!!,
          show = show!!,
          order = order!!
      )
    }
    // Missing keys go through the synthetic defaults constructor (the properties, the Int mask,
    // then the marker), looked up once and cached.
    val localConstructorRef = this.constructorRef
        ?: FeedSource::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructorRef.newInstance(
        title,
        url,
        show,
        order,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedSource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("show")
    intAdapter.toJson(writer, value_.show)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FeedSource)"
}
