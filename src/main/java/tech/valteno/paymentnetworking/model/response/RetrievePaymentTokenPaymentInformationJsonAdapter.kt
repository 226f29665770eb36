/*
 * Reads and writes RetrievePaymentTokenPaymentInformation as JSON with Moshi. fromJson records in
 * a bitmask which of the three keys it saw. When all three appear, it calls the primary
 * constructor. Otherwise it uses the Kotlin defaults constructor, found by reflection once and
 * cached in constructorRef, so missing keys become empty strings. toJson always writes all three
 * keys.
 */
package tech.valteno.paymentnetworking.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RetrievePaymentTokenPaymentInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RetrievePaymentTokenPaymentInformation>() {
  /**
   * The index order here drives the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardToken", "merchantId",
      "paymentToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardToken")

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("RetrievePaymentTokenPaymentInformation").append(')') }

  @Volatile
  private var constructorRef: Constructor<RetrievePaymentTokenPaymentInformation>? = null

  public override fun fromJson(reader: JsonReader): RetrievePaymentTokenPaymentInformation {
    var cardToken: String? = null
    var merchantId: String? = null
    var paymentToken: String? = null
    // Starts with all bits set; reading a key clears its bit, so a set bit i means property i was
    // absent.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws rather than becoming an empty string; only an absent key gets the
          // default.
          cardToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardToken",
              "cardToken", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          merchantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantId",
              "merchantId", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          paymentToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentToken",
              "paymentToken", reader)
          mask = mask and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has exactly bits 0 to 2 cleared. Example: if only merchantId is present, the mask
    // is 0xfffffffd, so cardToken and paymentToken take their empty-string defaults through the
    // reflective call.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RetrievePaymentTokenPaymentInformation(
          cardToken = cardToken!!,
          merchantId = merchantId!!,
          paymentToken = paymentToken!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor (henceforth "constructor"), which
      // delegates to the canonical constructor. This is the total parameter list +
      // DefaultConstructorMarker. Defaulting constructors are used to represent Kotlin parameter
      // default values in Java.
      return (this.constructorRef ?:
          RetrievePaymentTokenPaymentInformation::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
          cardToken,
          merchantId,
          paymentToken, 
          mask, 
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: RetrievePaymentTokenPaymentInformation?) {
    // Empty strings are written as they are, so every key survives a round trip.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardToken")
    stringAdapter.toJson(writer, value.cardToken)
    writer.name("merchantId")
    stringAdapter.toJson(writer, value.merchantId)
    writer.name("paymentToken")
    stringAdapter.toJson(writer, value.paymentToken)
    writer.endObject()
  }
}
