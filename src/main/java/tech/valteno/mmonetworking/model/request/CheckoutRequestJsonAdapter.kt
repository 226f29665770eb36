/*
 * Reads and writes a CheckoutRequest as a JSON object with the keys email, paymentMethod,
 * billingAddress, remark and substitution. fromJson matches each key against options and decodes
 * its value with a child adapter. It records in a bit mask which of the last four fields appeared.
 * If all four appeared it calls the constructor directly; otherwise a cached defaults constructor
 * fills the missing ones.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.CheckoutPaymentMethod

public class CheckoutRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutRequest>() {
  /**
   * Each name's index here is the case number that selectName returns below, so reordering these
   * names means renumbering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "paymentMethod",
      "billingAddress", "remark", "substitution")

  /**
   * Used for email, remark and substitution alike; a JSON null for any of these is rejected in
   * fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val checkoutPaymentMethodAdapter: JsonAdapter<CheckoutPaymentMethod> =
      moshi.adapter(CheckoutPaymentMethod::class.java, emptySet(), "paymentMethod")

  private val nullableBillingAddressAdapter: JsonAdapter<BillingAddress?> =
      moshi.adapter(BillingAddress::class.java, emptySet(), "billingAddress")

  /**
   * Looked up once and then reused; volatile so other threads see the stored value, and a race
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CheckoutRequest>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CheckoutRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): CheckoutRequest {
    var email: String? = null
    var paymentMethod: CheckoutPaymentMethod? = null
    var billingAddress: BillingAddress? = null
    var orderRemark: String? = null
    var substitution: String? = null
    // Starts with every bit set. Bits 1 to 4 are cleared as paymentMethod, billingAddress, remark
    // and substitution arrive. Email has no bit and is enforced by missingProperty instead.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        1 -> {
          paymentMethod = checkoutPaymentMethodAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("paymentMethod", "paymentMethod", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit JSON null is accepted here and still counts as present.
          billingAddress = nullableBillingAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          orderRemark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderRemark",
              "remark", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          substitution = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("substitution",
              "substitution", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 has exactly bits 1 to 4 cleared. For example, JSON with only email and
    // paymentMethod leaves 0xfffffffd, so the else branch runs and the other three fields take
    // their defaults.
    if (mask0 == 0xffffffe1.toInt()) {
      return CheckoutRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        paymentMethod = paymentMethod!!,
        billingAddress = billingAddress,
        orderRemark = orderRemark!!,
        substitution = substitution!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: CheckoutRequest::class.java.getDeclaredConstructor(String::class.java,
          CheckoutPaymentMethod::class.java,
          BillingAddress::class.java,
          String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bits in mask0 tell the constructor which arguments to replace with defaults; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          email ?: throw Util.missingProperty("email", "email", reader),
          paymentMethod,
          billingAddress,
          orderRemark,
          substitution,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CheckoutRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("paymentMethod")
    checkoutPaymentMethodAdapter.toJson(writer, value_.paymentMethod)
    writer.name("billingAddress")
    nullableBillingAddressAdapter.toJson(writer, value_.billingAddress)
    // Written under remark so that fromJson reads it back into orderRemark.
    writer.name("remark")
    stringAdapter.toJson(writer, value_.orderRemark)
    writer.name("substitution")
    stringAdapter.toJson(writer, value_.substitution)
    writer.endObject()
  }
}
