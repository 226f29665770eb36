/*
 * Converts CheckoutOrderResponse to and from a JSON object. Reading matches keys against a fixed
 * option list and records in a bit mask which of the four fields arrived. When all four arrived it
 * calls the primary constructor; otherwise it falls back to the Kotlin default-arguments
 * constructor, found by reflection and cached, so missing fields get their declared defaults.
 * Writing emits all four keys in a fixed order.
 */
package tech.valteno.mmonetworking.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckoutOrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutOrderResponse>() {
  /**
   * Key order sets the indices selectName returns, so 0 to 3 map to the four branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_entity_id", "order_number",
      "order_id", "real_order_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderEntityId")

  @Volatile
  private var constructorRef: Constructor<CheckoutOrderResponse>? = null

  /**
   * Capacity 43 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CheckoutOrderResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CheckoutOrderResponse {
    var orderEntityId: String?
    var orderNumber: String?
    var orderId: String?
    var realOrderId: String?
    var mask0 = -1
    reader.beginObject()
    orderEntityId = null
    orderNumber = null
    orderId = null
    realOrderId = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here instead of falling back to the default, and a
          // repeated key overwrites the earlier value.
          orderEntityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderEntityId",
              "order_entity_id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          orderNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNumber",
              "order_number", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
              "order_id", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          realOrderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realOrderId",
              "real_order_id", reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties were present, so the primary constructor can be used directly.
    if (mask0 == 0xfffffff0.toInt()) {
      return CheckoutOrderResponse(
          orderEntityId = orderEntityId as String,
          orderNumber = orderNumber as String,
          orderId = orderId as String,
          realOrderId = realOrderId as String
      )
    }
    // Example: only order_id present gives mask 0xfffffffb, so bits 0, 1 and 3 stay set and this
    // constructor fills those three fields with empty strings; the trailing null fills the marker
    // parameter.
    val localConstructorRef: Constructor<CheckoutOrderResponse> = this.constructorRef
        ?: CheckoutOrderResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructorRef.newInstance(orderEntityId, orderNumber, orderId, realOrderId, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: CheckoutOrderResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_entity_id")
    stringAdapter.toJson(writer, value.orderEntityId)
    writer.name("order_number")
    stringAdapter.toJson(writer, value.orderNumber)
    writer.name("order_id")
    stringAdapter.toJson(writer, value.orderId)
    writer.name("real_order_id")
    stringAdapter.toJson(writer, value.realOrderId)
    writer.endObject()
  }
}
