/*
 * Maps MJI to and from a JSON object with four keys, each holding an array of MJJ objects. One
 * list adapter parses and writes all four arrays. A bit mask tracks which keys were read. Any
 * missing key sends construction through a cached reflective constructor, so that field's default
 * list is used.
 */
package to.load.tigtog.bean

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName", "RedundantSamConstructor", "PrivatePropertyName",
    "UnnecessaryOptInAnnotation", "FunctionName", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier",
    "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UnusedImport", "unchecked_cast", "ObjectPropertyName",
    "UnnecessaryKotlinOpElvis", "ClassOrdering")
internal class MJIJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MJI>() {
  /**
   * The indexes 0 to 3 returned by selectName follow this order and decide which list and which
   * mask bit a key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("movieTop", "tvTop", "animaTop",
      "keyTop")

  /**
   * Built once for List<MJJ> and reused for all four keys, since they share this type.
   */
  private val listAdapter: JsonAdapter<List<MJJ>> = moshi.adapter(Types.newParameterizedType(List::class.java, MJJ::class.java), emptySet(), "movie")

  @Volatile
  private var constructorCache: Constructor<MJI>? = null

  override fun fromJson(reader: JsonReader): MJI {
    var movie: List<MJJ>? = null
    var tv: List<MJJ>? = null
    var anima: List<MJJ>? = null
    var search: List<MJJ>? = null
    // Bits 0 to 3 stand for movie, tv, anima and search; a cleared bit means that key was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
              movie =
                      listAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("movie", "movieTop", reader)
        // A JSON null array throws instead of keeping the default; only a missing key produces the
        // default.
        mask0 = mask0 and 0xfffffffe.toInt()
      }
          1 -> {
              tv = listAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("tv", "tvTop", reader)
        mask0 = mask0 and 0xfffffffd.toInt()
      }
          2 -> {
              anima = listAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("anima", "animaTop", reader)
        mask0 = mask0 and 0xfffffffb.toInt()
          }
          3 -> {
                search =
                        listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("search", "keyTop", reader)
                mask0 = mask0 and 0xfffffff7.toInt()
            }
          -1 -> {
        // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    // On the JVM, List and MutableList are the same interface, so the casts below accept whatever
    // list the list adapter produced.
    return if (mask0 == 0xfffffff0.toInt()) {
        // Non-null value for all parameters of the primary constructor, use it.
        MJI(
          movie = movie as MutableList<MJJ>,
          tv = tv as MutableList<MJJ>,
          anima = anima as MutableList<MJJ>,
          search = search as MutableList<MJJ>
    )
    } else {
        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<MJI> = this.constructorCache ?: MJI::class.java.getDeclaredConstructor(List::class.java, List::class.java,
            List::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorCache = it }
        // Example: if only movieTop and keyTop are read, the mask is 0xfffffff6. Bits 1 and 2 stay
        // set, so tv and anima get their default empty lists and the nulls passed for them are
        // ignored.
        localConstructor.newInstance(
          movie,
          tv,
          anima,
          search,
          mask0,
          null
    )
  }
  }

  /**
   * Writes all four arrays in key order; an empty list is written as an empty array rather than
   * omitted.
   */
  override fun toJson(writer: JsonWriter, value_: MJI?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("movieTop")
    listAdapter.toJson(writer, value_.movie)
    writer.name("tvTop")
    listAdapter.toJson(writer, value_.tv)
    writer.name("animaTop")
    listAdapter.toJson(writer, value_.anima)
    writer.name("keyTop")
    listAdapter.toJson(writer, value_.search)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(25) {
        append("GeneratedJsonAdapter(").append("MJI").append(')')
    }
  }
}
