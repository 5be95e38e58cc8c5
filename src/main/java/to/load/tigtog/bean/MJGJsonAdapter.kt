/*
 * Reads and writes MJG as a JSON object with the single key orderNo, which maps to orderId. A
 * one-bit mask records whether the key appeared. If it did, the plain constructor is used;
 * otherwise a cached reflective constructor applies orderId's default.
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
internal class MJGJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MJG>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderNo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  /**
   * Looked up only when orderNo is missing from the input, then reused on later calls.
   */
  @Volatile
  private var constructorCache: Constructor<MJG>? = null

  /**
   * A JSON null for orderNo throws instead of falling back to the default, and unknown keys are
   * skipped.
   */
  override fun fromJson(reader: JsonReader): MJG {
    var orderId: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
              orderId =
                      stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("orderId", "orderNo", reader)
        mask0 = mask0 and 0xfffffffe.toInt()
      }
          -1 -> {
        // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Example: for {} the mask stays -1, so the reflective path runs with orderId null and bit 0
    // set, and the constructor substitutes the empty-string default.
    return if (mask0 == 0xfffffffe.toInt()) {
        // Non-null value for all parameters of the primary constructor, use it.
        MJG(
          orderId = orderId as String
    )
    } else {
        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<MJG> =
      this.constructorCache ?: MJG::class.java.getDeclaredConstructor(String::class.java,
            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorCache = it }
        localConstructor.newInstance(
          orderId,
          mask0,
          null
    )
  }
  }

  /**
   * Writes orderNo even when orderId holds the empty default, so an object read from {} is written
   * back with an explicit empty string.
   */
  override fun toJson(writer: JsonWriter, value_: MJG?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderNo")
    stringAdapter.toJson(writer, value_.orderId)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(25) {
        append("GeneratedJsonAdapter(").append("MJG").append(')')
    }
  }
}
