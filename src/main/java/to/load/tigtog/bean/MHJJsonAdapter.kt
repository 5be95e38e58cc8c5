/*
 * Converts MHJ to and from JSON with Moshi, covering only id, path, title, list, name, num and
 * key; srtName, isChecked, isAdd and downFinish are never read or written. fromJson records each
 * field it reads by clearing one bit of mask0. When all seven fields were read, it calls the plain
 * constructor. Otherwise it calls Kotlin's synthetic defaults constructor, found by reflection,
 * which fills every field whose bit is still set from its declared default. listAdapter handles
 * the nested child lists.
 */
package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MapItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MHJ>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, and bit k of mask0
   * belongs to index k.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "path",
      "title",
      "list",
      "name",
      "num",
      "key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val listAdapter: JsonAdapter<List<MHJ>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MHJ::class.java), emptySet(),
      "list")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "num")

  @Volatile
  private var constructorRef: Constructor<MHJ>? = null

  override fun fromJson(reader: JsonReader): MHJ {
    var result: MHJ? = null
    // Starts with all bits set; a bit still set when the synthetic constructor is called makes it
    // use that property's default value.
    var mask0 = -1
    var id: String? = null
    var path: String? = null
    var title: String? = null
    var list: List<MHJ>? = null
    var name: String? = null
    // Starts at 0, but if num is absent, bit 5 stays set and the constructor's default is used
    // instead.
    var num: Int? = 0
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any field throws via Util.unexpectedNull, and a repeated name
          // overwrites the earlier value.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // $mask is inverted
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
          // $mask is inverted
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          // $mask is inverted
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          list = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
          // $mask is inverted
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          // $mask is inverted
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          num = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("num", "num", reader)
          // $mask is inverted
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
          // $mask is inverted
          mask0 = mask0 and (64.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 means the low seven bits, one per JSON field, are all cleared. Example: JSON
    // holding only id and title gives -1 & ~1 & ~4 = 0xfffffffa, so the reflective path runs and
    // the other five fields take their defaults.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set: invoke the constructor directly.
      @Suppress("UNCHECKED_CAST")
      result = MHJ(
          id = id as String,
          path = path as String,
          title = title as String,
          list = list as List<MHJ>,
          name = name as String,
          num = num as Int,
          key = key as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily acquired)
      val localConstructor = this.constructorRef ?:
          MHJ::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, List::class.java,
          String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The mask bits for srtName, isChecked, isAdd and downFinish are never cleared, so the
      // constructor applies their declared defaults whatever is passed for them.
      result = localConstructor.newInstance(
          id,
          path,
          title,
          list,
          name,
          num,
          key,
          null, // srtName
          false, // isChecked
          false, // isAdd
          false, // downFinish
          mask0, // $mask
          null // constructor marker, unused

      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: MHJ?) {
    // Null values are rejected; callers that need null must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes the seven JSON fields in a fixed order, with the child list going through
    // listAdapter.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("list")
    listAdapter.toJson(writer, value_.list)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("num")
    intAdapter.toJson(writer, value_.num)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("MHJ").append(')') }
}
