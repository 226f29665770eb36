/*
 * Converts between JSON objects and PaymentExtensionAttributes through Moshi, handing the single
 * vault_payment_token value to Moshi's adapter for PaymentVaultPaymentToken. fromJson skips other
 * keys and uses a one-bit mask to note whether the token key appeared, which decides the
 * constructor used. toJson always writes the key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentExtensionAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentExtensionAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vault_payment_token")

  private val paymentVaultPaymentTokenAdapter: JsonAdapter<PaymentVaultPaymentToken> =
      moshi.adapter(PaymentVaultPaymentToken::class.java, emptySet(), "paymentVaultPaymentToken")

  @Volatile
  private var constructorRef: Constructor<PaymentExtensionAttributes>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PaymentExtensionAttributes").append(')') }

  override fun fromJson(reader: JsonReader): PaymentExtensionAttributes {
    var localPaymentVaultPaymentToken: PaymentVaultPaymentToken? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for the token throws here rather than falling back to the
          // default.
          localPaymentVaultPaymentToken =
              paymentVaultPaymentTokenAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("paymentVaultPaymentToken",
              "vault_payment_token", reader)
          mask0 = mask0 and 0x1.inv()
        }
      }
    }
    reader.endObject()
    // Reading the key clears bit 0, turning -1 into -2. When the key is absent, the mask stays -1
    // and the else branch runs.
    return if (mask0 == -2) {
      PaymentExtensionAttributes(localPaymentVaultPaymentToken!!)
    } else {
      // The constructor is cached in constructorRef after the first lookup. Passing the mask with
      // bit 0 still set makes the token parameter take its declared default.
      val localConstructor = this.constructorRef ?:
      PaymentExtensionAttributes::class.java.getDeclaredConstructor(
          PaymentVaultPaymentToken::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {this.constructorRef = it}
      localConstructor.newInstance(localPaymentVaultPaymentToken, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaymentExtensionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vault_payment_token")
    paymentVaultPaymentTokenAdapter.toJson(writer, value_.paymentVaultPaymentToken)
    writer.endObject()
  }
}
