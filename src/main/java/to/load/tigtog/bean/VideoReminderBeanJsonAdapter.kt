package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoReminderBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoReminderBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "title",
      "genres",
      "state",
      "type",
      "img_path",
      "url",
      "image",
      "duration",
      "cover",
      "imdb",
      "tag"
  )

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.java, emptySet(), "score")

  @Volatile
  private var constructorRef: Constructor<VideoReminderBean>? = null

  override fun fromJson(reader: JsonReader): VideoReminderBean {
    // Bit n follows option n; a bit still set means that key was missing, so the constructor
    // default applies.
    var mask0 = -1
    var id: Int? = 0
    var title: String? = null
    var genres: String? = null
    var state: Int? = 0
    var type: String? = null
    var coverUrl: String? = null
    var url: String? = null
    var image: String? = null
    var duration: String? = null
    var cover: String? = null
    var score: Float? = 0f
    var tag: String? = null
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
          title = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          genres = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("genres", "genres", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          state = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("state", "state", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          type = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          coverUrl = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("coverUrl", "img_path", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          url = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("url", "url", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          image = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("image", "image", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          duration = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("duration", "duration", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          cover = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("cover", "cover", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          score = floatAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("score", "imdb", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          tag = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("tag", "tag", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffff000.toInt()) {
      return VideoReminderBean(
          id = id!!,
          title = title!!,
          genres = genres!!,
          state = state!!,
          type = type!!,
          coverUrl = coverUrl!!,
          url = url!!,
          image = image!!,
          duration = duration!!,
          cover = cover!!,
          score = score!!,
          tag = tag!!
      )
    }
    // Missing keys go through the synthetic defaults constructor (the properties, the Int mask,
    // then the marker), looked up once and cached.
    val localConstructorRef = this.constructorRef
        ?: VideoReminderBean::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Float::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructorRef.newInstance(
        id,
        title,
        genres,
        state,
        type,
        coverUrl,
        url,
        image,
        duration,
        cover,
        score,
        tag,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoReminderBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("genres")
    stringAdapter.toJson(writer, value_.genres)
    writer.name("state")
    intAdapter.toJson(writer, value_.state)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("img_path")
    stringAdapter.toJson(writer, value_.coverUrl)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("duration")
    stringAdapter.toJson(writer, value_.duration)
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.name("imdb")
    floatAdapter.toJson(writer, value_.score)
    writer.name("tag")
    stringAdapter.toJson(writer, value_.tag)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VideoReminderBean)"
}
