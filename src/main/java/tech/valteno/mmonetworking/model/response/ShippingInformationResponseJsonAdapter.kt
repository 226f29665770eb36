/*
 * Converts ShippingInformationResponse to and from JSON objects keyed "payment_methods" and
 * "totals", handing each field to a Moshi adapter obtained once at construction. Reading records
 * in a bit mask which keys appeared. It then calls the primary constructor, or, when a key was
 * absent, a defaults constructor found by reflection and cached. Writing always emits both keys in
 * a fixed order.
 */
package tech.valteno.mmonetworking.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import tech.valteno.mmonetworking.model.CartTotal
import tech.valteno.mmonetworking.model.PaymentMethod

class ShippingInformationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShippingInformationResponse>() {
  /**
   * The index order here fixes the selectName results handled in fromJson: 0 for payment_methods
   * and 1 for totals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment_methods",
      "totals")

  private val listOfPaymentMethodAdapter: JsonAdapter<List<PaymentMethod>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentMethod::class.java),
      emptySet(), "paymentMethod")

  private val cartTotalAdapter: JsonAdapter<CartTotal> = moshi.adapter(CartTotal::class.java,
      emptySet(), "cartTotal")

  /**
   * Cached after the first lookup on the defaults path; volatile so other threads see the stored
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ShippingInformationResponse>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ShippingInformationResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ShippingInformationResponse {
    var paymentMethod: List<PaymentMethod>? = null
    var cartTotal: CartTotal? = null
    // Set bits mark parameters left to their defaults, and each key that is read clears its own
    // bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          paymentMethod = listOfPaymentMethodAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paymentMethod", "payment_methods", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          cartTotal = cartTotalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cartTotal", "totals", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives -4 (-1 with its two low bits removed); with only payment_methods
    // present the mask is -2, and the else branch lets CartTotal() fill in.
    return if (mask0 == -4) {
      ShippingInformationResponse(paymentMethod as List<PaymentMethod>, cartTotal as CartTotal)
    } else {
      val localConstructor: Constructor<ShippingInformationResponse> = this.constructorRef ?:
          ShippingInformationResponse::class.java.getDeclaredConstructor(List::class.java,
          CartTotal::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
            also { this.constructorRef = it }
      // Absent fields are passed as null, and the mask tells the constructor to substitute their
      // defaults.
      localConstructor.newInstance(paymentMethod, cartTotal, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShippingInformationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_methods")
    listOfPaymentMethodAdapter.toJson(writer, value_.paymentMethod)
    writer.name("totals")
    cartTotalAdapter.toJson(writer, value_.cartTotal)
    writer.endObject()
  }
}
