package to.load.tigtog.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderIdHolderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderIdHolder>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order_id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "orderId")

  @Volatile
  private var constructorRef: Constructor<OrderIdHolder>? = null

  override fun fromJson(reader: JsonReader): OrderIdHolder {
    // Bit n follows option n; a bit still set means that key was missing, so the constructor
    // default applies.
    var mask0 = -1
    var orderId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          orderId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("orderId", "order_id", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return OrderIdHolder(
          orderId = orderId!!
      )
    }
    // Missing keys go through the synthetic defaults constructor (the properties, the Int mask,
    // then the marker), looked up once and cached.
    val localConstructorRef = this.constructorRef
        ?: OrderIdHolder::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructorRef.newInstance(
        orderId,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderIdHolder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_id")
    stringAdapter.toJson(writer, value_.orderId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OrderIdHolder)"
}
