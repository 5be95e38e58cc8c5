/*
 * Converts a JSON object with eight keys into a TrailerBean and back. Six keys are strings,
 * video_id is an int and imdb is a float. While reading, fromJson clears one mask bit per key
 * seen. With all eight present, it calls the normal constructor. Otherwise it uses the
 * default-arguments constructor, found by reflection and cached, so missing fields take the
 * declared defaults. toJson writes every key back under its JSON name, so shortCover becomes
 * video_picture and score becomes imdb.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrailerBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrailerBean>() {

  /**
   * The order sets the selectName indices 0 to 7 used in fromJson. video_picture fills shortCover,
   * and imdb fills score.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "video_title",
      "des", "video_id", "shortUrl", "video_picture", "imdb")

  /**
   * One String adapter serves all six string keys: id, title, video_title, des, shortUrl and
   * video_picture.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "video_id")

  /**
   * Decodes the imdb value into the score field.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "score")

  @Volatile
  private var constructorRef: Constructor<TrailerBean>? = null

  override fun fromJson(reader: JsonReader): TrailerBean {
    var id: String? = null
    var title: String? = null
    var videoTitle: String? = null
    var des: String? = null
    // videoId and score start as 0 and 0.0f because the reflective constructor takes primitive int
    // and float, which cannot receive null for an absent key.
    var videoId: Int? = 0
    var shortUrl: String? = null
    var shortCover: String? = null
    var score: Float? = 0.0f
    // Bits 0x1 to 0x80 match keys 0 to 7. A bit still set after the loop marks a missing key.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0x1.inv()        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask = mask and 0x2.inv()        }
        2 -> {
          videoTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoTitle",
              "video_title", reader)
          mask = mask and 0x4.inv()        }
        3 -> {
          des = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("des", "des", reader)
          mask = mask and 0x8.inv()        }
        4 -> {
          // A present key whose value is JSON null throws instead of using the default.
          videoId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_id", "video_id",
              reader)
          mask = mask and 0x10.inv()        }
        5 -> {
          shortUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortUrl",
              "shortUrl", reader)
          mask = mask and 0x20.inv()        }
        6 -> {
          shortCover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortCover",
              "video_picture", reader)
          mask = mask and 0x40.inv()        }
        7 -> {
          score = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "imdb",
              reader)
          mask = mask and 0x80.inv()        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0.inv().shl(8) is -256, meaning all eight low bits are clear. For example, JSON lacking only
    // imdb leaves -1 with bits 0x1 to 0x40 cleared, which is -128, so score falls back to its
    // default through the reflective path.
    if (mask == 0.inv().shl(8)) {
      return TrailerBean(
          id = id!!,
          title = title!!,
          videoTitle = videoTitle!!,
          des = des!!,
          video_id = videoId!!,
          shortUrl = shortUrl!!,
          shortCover = shortCover!!,
          score = score!!
      )    } else {
      // The parameter types must match TrailerBean's declared constructor in order, followed by
      // the int mask and the marker type. If they differ, getDeclaredConstructor throws
      // NoSuchMethodException.
      val localConstructor: Constructor<TrailerBean> = this.constructorRef ?:
          TrailerBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.java, String::class.java,
          String::class.java, Float::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask selects which arguments are replaced by defaults, and the trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(id, title, videoTitle, des, videoId, shortUrl, shortCover,
          score, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TrailerBean?) {
    if (value_ == null) {
      // A null TrailerBean is refused, so writing null requires nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are written in the same order as options, using the JSON names rather than
    // the property names.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("video_title")
    stringAdapter.toJson(writer, value_.videoTitle)
    writer.name("des")
    stringAdapter.toJson(writer, value_.des)
    writer.name("video_id")
    intAdapter.toJson(writer, value_.video_id)
    writer.name("shortUrl")
    stringAdapter.toJson(writer, value_.shortUrl)
    writer.name("video_picture")
    stringAdapter.toJson(writer, value_.shortCover)
    writer.name("imdb")
    floatAdapter.toJson(writer, value_.score)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MJL)"
}
