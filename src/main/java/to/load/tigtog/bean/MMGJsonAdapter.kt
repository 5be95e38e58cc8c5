/*
 * Converts between JSON objects and MMG through explicit reads and writes. fromJson walks the
 * object's keys and matches each against options by index. It reads each value with a shared Int,
 * String or Float adapter and clears one bit of a mask for each field seen. When all twelve were
 * seen it calls the plain constructor. Otherwise it calls the Kotlin defaults constructor, which
 * is looked up once and cached, so absent keys take the class defaults.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MMGJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MMG>() {
  /**
   * The index of each name here is both its when-branch in fromJson and its bit in mask, so
   * reordering this list breaks both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "genres",
      "img_path", "state", "type", "hd_type", "tag", "video_year", "imdb", "country",
      "description")

  /**
   * One Int adapter serves both id and state; the string argument is only the property name Moshi
   * puts in error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "score")

  /**
   * Filled the first time a partial object is parsed; a race between threads only repeats the
   * lookup, since each thread finds the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MMG>? = null

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("MMG").append(')')
  }

  override fun fromJson(reader: JsonReader): MMG {
    // Primitive fields start non-null and the strings start null; in the defaults path those
    // starting values are ignored because their mask bits stay set.
    var id: Int? = 0

    var title: String? = null

    var genres: String? = null

    var coverUrl: String? = null

    var state: Int? = 0

    var type: String? = null

    var reminderType: String? = null

    var tag: String? = null

    var videoDate: String? = null

    var score: Float? = 0f

    var country: String? = null

    var description: String? = null

    // Starts with all 32 bits set, and reading options index i clears bit i; a bit still set later
    // tells the constructor to use that property's default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are dropped together with their values, so extra fields in the
          // JSON do not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
              // An explicit JSON null is rejected, naming both the property and the JSON key,
              // rather than falling back to the default; a repeated key simply overwrites the
              // earlier value.
              throw Util.unexpectedNull("id", "id", reader)
          }
          mask = mask and 1.inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
              throw Util.unexpectedNull("title", "title", reader)
          }
          mask = mask and 2.inv()
        }
        2 -> {
          genres = stringAdapter.fromJson(reader)
          if (genres == null) {
              throw Util.unexpectedNull("genres", "genres", reader)
          }
          mask = mask and 4.inv()
        }
        3 -> {
          coverUrl = stringAdapter.fromJson(reader)
          if (coverUrl == null) {
              throw Util.unexpectedNull("coverUrl", "img_path", reader)
          }
          mask = mask and 8.inv()
        }
        4 -> {
          state = intAdapter.fromJson(reader)
          if (state == null) {
              throw Util.unexpectedNull("state", "state", reader)
          }
          mask = mask and 16.inv()
        }
        5 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
              throw Util.unexpectedNull("type", "type", reader)
          }
          mask = mask and 32.inv()
        }
        6 -> {
          reminderType = stringAdapter.fromJson(reader)
          if (reminderType == null) {
              throw Util.unexpectedNull("reminderType", "hd_type", reader)
          }
          mask = mask and 64.inv()
        }
        7 -> {
          tag = stringAdapter.fromJson(reader)
          if (tag == null) {
              throw Util.unexpectedNull("tag", "tag", reader)
          }
          mask = mask and 128.inv()
        }
        8 -> {
          videoDate = stringAdapter.fromJson(reader)
          if (videoDate == null) {
              throw Util.unexpectedNull("videoDate", "video_year", reader)
          }
          mask = mask and 256.inv()
        }
        9 -> {
          score = floatAdapter.fromJson(reader)
          if (score == null) {
              throw Util.unexpectedNull("score", "imdb", reader)
          }
          mask = mask and 512.inv()
        }
        10 -> {
          country = stringAdapter.fromJson(reader)
          if (country == null) {
              throw Util.unexpectedNull("country", "country", reader)
          }
          mask = mask and 1024.inv()
        }
        11 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
              throw Util.unexpectedNull("description", "description", reader)
          }
          mask = mask and 2048.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 has exactly the low twelve bits clear, meaning every key appeared at least once.
    if (mask == 0xfffff000.toInt()) {
      return MMG(
        id as Int,
        title as String,
        genres as String,
        coverUrl as String,
        state as Int,
        type as String,
        reminderType as String,
        tag as String,
        videoDate as String,
        score as Float,
        country as String,
        description as String
      )
    } else {
      // Example: with only id and title present, mask is 0xfffffffc, so bits 2 to 11 stay set and
      // those ten properties take their declared defaults. The trailing Int and marker parameters
      // match Kotlin's synthetic defaults constructor.
      val localConstructor = this.constructorRef ?:
          MMG::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Float::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it
          }
      // The final null fills the marker slot, and the null strings passed for absent fields are
      // not used because their bits are set.
      return localConstructor.newInstance(
        id, 
        title, 
        genres, 
        coverUrl, 
        state, 
        type, 
        reminderType, 
        tag, 
        videoDate, 
        score, 
        country, 
        description, 
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MMG?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twelve keys are written in options order, so this output parses back through the
    // all-present path.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("genres")
    stringAdapter.toJson(writer, value.genres)
    writer.name("img_path")
    stringAdapter.toJson(writer, value.coverUrl)
    writer.name("state")
    intAdapter.toJson(writer, value.state)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("hd_type")
    stringAdapter.toJson(writer, value.reminderType)
    writer.name("tag")
    stringAdapter.toJson(writer, value.tag)
    writer.name("video_year")
    stringAdapter.toJson(writer, value.videoDate)
    writer.name("imdb")
    floatAdapter.toJson(writer, value.score)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }
}
