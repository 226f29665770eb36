/*
 * Converts UpdatePaymentInformationRequest to and from a JSON object with the keys "email" and
 * "paymentMethod". fromJson reads each known key through its own adapter and clears one mask bit
 * per key found. If both keys arrived, it calls the plain constructor; otherwise it calls a cached
 * reflective constructor that fills the missing fields with their defaults. toJson always writes
 * both keys.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.CheckoutPaymentMethod

class UpdatePaymentInformationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatePaymentInformationRequest>() {
  /**
   * selectName returns 0 for "email", 1 for "paymentMethod", and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "paymentMethod")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val checkoutPaymentMethodAdapter: JsonAdapter<CheckoutPaymentMethod> =
      moshi.adapter(CheckoutPaymentMethod::class.java, emptySet(), "paymentMethod")

  /**
   * Cached after the first reflective lookup; volatile so a reference stored by one thread is seen
   * by others.
   */
  @Volatile
  private var constructorRef: Constructor<UpdatePaymentInformationRequest>? = null

  /**
   * 53 is the exact length of the built text: 21 + 31 + 1 characters.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("UpdatePaymentInformationRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): UpdatePaymentInformationRequest {
    var email: String? = null
    var paymentMethod: CheckoutPaymentMethod? = null
    // Bit 0 tracks email and bit 1 tracks paymentMethod; each bit is cleared once its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // email
            email = stringAdapter.fromJson(reader)
            // An explicit JSON null is rejected rather than replaced by the default; only an
            // absent key takes the default.
            if (email == null) {
                throw Util.unexpectedNull("email", "email", reader)
            }

            // $mask = $mask and 0xfffffffe
            mask0 = mask0 and 1.inv()
        }

        1 -> {
            // paymentMethod
            paymentMethod = checkoutPaymentMethodAdapter.fromJson(reader)
            if (paymentMethod == null) {
                throw Util.unexpectedNull("paymentMethod", "paymentMethod", reader)
            }

            // $mask = $mask and 0xfffffffd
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
    // If both keys are read, the mask is -1 and 1.inv() and 2.inv(), which is 3.inv() (-4), and
    // this path is taken. If only email is read, the mask stays -2; bit 1 is still set, so the
    // constructor below supplies the default paymentMethod.
    if (mask0 == 3.inv()) {
      return UpdatePaymentInformationRequest(
          email = email!!,
          paymentMethod = paymentMethod!!
      )
    } else {
      // Slots whose mask bit is set may hold null here because the constructor replaces them with
      // defaults; the trailing null fills the marker parameter.
      val localConstructor = this.constructorRef ?: UpdatePaymentInformationRequest::class.java.getDeclaredConstructor(String::class.java, CheckoutPaymentMethod::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          email,
          paymentMethod,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws, so callers must wrap the adapter with nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value_: UpdatePaymentInformationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("paymentMethod")
    checkoutPaymentMethodAdapter.toJson(writer, value_.paymentMethod)
    writer.endObject()
  }
}
