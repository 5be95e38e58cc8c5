/*
 * Converts MJF objects to and from a JSON object with the keys s, b, e and mod. Reading stores
 * each known key in a local and clears that key's bit in a mask. If all four keys were read, MJF's
 * constructor is called directly. Otherwise a constructor found by reflection takes the mask and
 * fills in defaults. Writing emits the four keys in a fixed order. The only shared state is the
 * cached reflective constructor.
 */
package to.load.tigtog.bean

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName", "RedundantSamConstructor", "PrivatePropertyName",
    "UnnecessaryOptInAnnotation", "FunctionName", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier",
    "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UnusedImport", "unchecked_cast", "ObjectPropertyName",
    "UnnecessaryKotlinOpElvis", "ClassOrdering")
internal class MJFJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MJF>() {
  /**
   * The key order here fixes the indexes that selectName returns: 0 for s, 1 for b, 2 for e and 3
   * for mod.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("s", "b", "e", "mod")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "s")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "b")

  /**
   * This uses the same String type as stringAdapter but is held as nullable, so a null mod is
   * accepted instead of rejected.
   */
  private val modAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "mod")

  @Volatile
  private var constructorCache: Constructor<MJF>? = null

  override fun fromJson(reader: JsonReader): MJF {
    var s: String? = null
    var b: Int? = 0
    var e: Int? = 0
    var mod: String? = null
    // All bits start set, and each key that is found clears its own bit: bit 0 for s, bit 1 for b,
    // bit 2 for e and bit 3 for mod.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
              s =
                      stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("s", "s", reader)
              mask0 = mask0 and 0xfffffffe.toInt()
          }
        1 -> {
          b = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b", "b", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
          }
        2 -> {
                e =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("e", "e", reader)
                mask0 = mask0 and 0xfffffffb.toInt()
            }
        3 -> {
                mod =
                        modAdapter.fromJson(reader)
                // This bit is cleared even when the value is null, so an explicit null for mod
                // counts as present.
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
    // Example: with only s and b present, the mask is 0xfffffffc rather than 0xfffffff0, so the
    // reflective path runs with bits 2 and 3 still set for e and mod.
    return if (mask0 == 0xfffffff0.toInt()) {
        // Non-null value for all parameters of the primary constructor, use it.
        MJF(
          s = s as String,
          b = b!!,
          e = e!!,
          mod = mod
    )
    } else {
        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<MJF> = this.constructorCache ?: MJF::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
            Int::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorCache = it }
        // The trailing null fills the marker parameter. Set mask bits tell the constructor which
        // arguments to replace with their defaults, so the 0s and nulls passed for missing keys
        // are discarded.
        localConstructor.newInstance(
          s,
          b,
          e,
          mod,
          mask0,
          null
    )
  }
  }

  override fun toJson(writer: JsonWriter, value_: MJF?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("s")
    stringAdapter.toJson(writer, value_.s)
    writer.name("b")
    intAdapter.toJson(writer, value_.b)
    writer.name("e")
    intAdapter.toJson(writer, value_.e)
    writer.name("mod")
    modAdapter.toJson(writer, value_.mod)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(25) {
        append("GeneratedJsonAdapter(").append("MJF").append(')')
    }
  }
}
