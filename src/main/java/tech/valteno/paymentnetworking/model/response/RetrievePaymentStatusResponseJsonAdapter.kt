/*
 * Converts between JSON objects and RetrievePaymentStatusResponse with Moshi, mapping the JSON
 * keys that end in _2C2P onto the Kotlin properties. fromJson accepts keys in any order and
 * records in a bitmask which of the five properties appeared. It then calls the primary
 * constructor if all five appeared, or otherwise a defaults constructor found by reflection and
 * cached in constructorRef. toJson writes all five keys back in a fixed order through the same
 * value adapters.
 */
package tech.valteno.paymentnetworking.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RetrievePaymentStatusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RetrievePaymentStatusResponse>() {
  /**
   * Each name's position here is the index that selectName returns, so this order must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("failReason_2C2P", "isSuccess",
      "paymentFailReason", "rawXMLResponse_2C2P", "transactionRefNumber_2C2P")

  /**
   * This one adapter serves all three string properties, even though it is requested under the
   * first property's name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "failReason2C2P")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSuccess")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "paymentFailReason")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RetrievePaymentStatusResponse").append(')') }

  @Volatile
  private var constructorRef: Constructor<RetrievePaymentStatusResponse>? = null

  public override fun fromJson(reader: JsonReader): RetrievePaymentStatusResponse {
    var failReason2C2P: String? = null
    // These starting values are passed only when the key is absent, and the defaults constructor
    // ignores any argument whose mask bit is still set.
    var isSuccess: Boolean? = false
    var paymentFailReason: Int? = 0
    var rawXMLResponse2C2P: String? = null
    var transactionRefNumber2C2P: String? = null
    // Bit i stays set while property i is missing; -1 starts with every bit set.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, its last value wins; a JSON null for any known key throws instead
      // of falling back to a default.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          failReason2C2P = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("failReason2C2P", "failReason_2C2P", reader)
          // Clears bit 0, which marks failReason2C2P as read.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
              "isSuccess", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          paymentFailReason = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentFailReason",
              "paymentFailReason", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          rawXMLResponse2C2P = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawXMLResponse2C2P",
              "rawXMLResponse_2C2P", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          transactionRefNumber2C2P = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionRefNumber2C2P", "transactionRefNumber_2C2P", reader)
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // This is true only when the low five bits are all cleared, meaning every property was
    // present. Example: a body with just isSuccess and paymentFailReason leaves mask 0xfffffff9,
    // so bits 0, 3 and 4 tell the defaults constructor to default the three strings.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RetrievePaymentStatusResponse(
          failReason2C2P = failReason2C2P!!,
          isSuccess = isSuccess!!,
          paymentFailReason = paymentFailReason!!,
          rawXMLResponse2C2P = rawXMLResponse2C2P!!,
          transactionRefNumber2C2P = transactionRefNumber2C2P!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor (henceforth "constructor"), which
      // delegates to the canonical constructor. This is the total parameter list +
      // DefaultConstructorMarker. Defaulting constructors are used to represent Kotlin parameter
      // default values in Java.
      return (this.constructorRef ?: RetrievePaymentStatusResponse::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
          failReason2C2P,
          isSuccess,
          paymentFailReason,
          rawXMLResponse2C2P,
          transactionRefNumber2C2P,
          mask, 
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: RetrievePaymentStatusResponse?) {
    // Null is rejected rather than written as JSON null; any non-null value produces all five
    // keys, even those holding defaults.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("failReason_2C2P")
    stringAdapter.toJson(writer, value.failReason2C2P)
    writer.name("isSuccess")
    booleanAdapter.toJson(writer, value.isSuccess)
    writer.name("paymentFailReason")
    intAdapter.toJson(writer, value.paymentFailReason)
    writer.name("rawXMLResponse_2C2P")
    stringAdapter.toJson(writer, value.rawXMLResponse2C2P)
    writer.name("transactionRefNumber_2C2P")
    stringAdapter.toJson(writer, value.transactionRefNumber2C2P)
    writer.endObject()
  }
}
