/*
 * Reads and writes RetrievePaymentTokenResponse as a JSON object with four fixed keys, passing
 * each value to a Moshi adapter built once per adapter instance. fromJson matches keys by index
 * through options and records in a bitmask which keys appeared. It then calls the plain
 * constructor when all four were present, or a cached reflective constructor that fills in
 * defaults for the rest. toJson always writes all four keys in the same order.
 */
package tech.valteno.paymentnetworking.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RetrievePaymentTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RetrievePaymentTokenResponse>() {
  /**
   * Key order here fixes the index selectName returns, which the numbered branches in fromJson
   * rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isSuccess", "paymentInformation",
      "paymentTokenFailMessage", "paymentTokenFailReason")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSuccess")

  private val retrievePaymentTokenPaymentInformationAdapter:
      JsonAdapter<RetrievePaymentTokenPaymentInformation> =
      moshi.adapter(RetrievePaymentTokenPaymentInformation::class.java, emptySet(),
      "paymentInformation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentTokenFailMessage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "paymentTokenFailReason")

  /**
   * Looked up on the first partial object and reused afterwards; two threads racing may both look
   * it up, and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<RetrievePaymentTokenResponse>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RetrievePaymentTokenResponse").append(')')
  } 

  override fun fromJson(reader: JsonReader): RetrievePaymentTokenResponse {
    // The reflective constructor's primitive parameters cannot take null, so these start at false
    // and 0; a value whose mask bit stays set is replaced by the declared default.
    var isSuccess: Boolean? = false
    var paymentInformation: RetrievePaymentTokenPaymentInformation? = null
    var paymentTokenFailMessage: String? = null
    var paymentTokenFailReason: Int? = 0
    reader.beginObject()
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for any key throws instead of falling back to a default; a
          // repeated key overwrites the earlier value.
          isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess", "isSuccess", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          paymentInformation = retrievePaymentTokenPaymentInformationAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("paymentInformation", "paymentInformation", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          paymentTokenFailMessage = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("paymentTokenFailMessage", "paymentTokenFailMessage",
                  reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          paymentTokenFailReason = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("paymentTokenFailReason", "paymentTokenFailReason", reader)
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
    // -16 is -1 with the low four bits cleared, so every key was read. Example: with only
    // isSuccess and paymentInformation present, -1 & ~1 & ~2 = -4, so the fail message and reason
    // bits stay set and those two take defaults.
    if (mask0 == -16) {
      return RetrievePaymentTokenResponse(
          isSuccess = isSuccess as Boolean,
          paymentInformation = paymentInformation as RetrievePaymentTokenPaymentInformation,
          paymentTokenFailMessage = paymentTokenFailMessage as String,
          paymentTokenFailReason = paymentTokenFailReason as Int
      )
    }
    // Some properties are missing: use the synthetic constructor that fills in defaults
    val localConstructor: Constructor<RetrievePaymentTokenResponse> = this.constructorRef
        ?: RetrievePaymentTokenResponse::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            RetrievePaymentTokenPaymentInformation::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The mask's set bits pick which arguments the constructor replaces with declared defaults;
    // the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        isSuccess,
        paymentInformation,
        paymentTokenFailMessage,
        paymentTokenFailReason,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: RetrievePaymentTokenResponse?) {
    // Null is rejected here; wrapping the adapter with nullSafe() handles null before this method
    // is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isSuccess")
    booleanAdapter.toJson(writer, value_.isSuccess)
    writer.name("paymentInformation")
    retrievePaymentTokenPaymentInformationAdapter.toJson(writer, value_.paymentInformation)
    writer.name("paymentTokenFailMessage")
    stringAdapter.toJson(writer, value_.paymentTokenFailMessage)
    writer.name("paymentTokenFailReason")
    intAdapter.toJson(writer, value_.paymentTokenFailReason)
    writer.endObject()
  }
}
