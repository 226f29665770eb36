/*
 * Converts OfferInfo objects to and from JSON objects with nine snake_case keys through Moshi.
 * fromJson reads keys in any order and records in a bit mask which ones arrived. It then builds
 * the result with the plain constructor, or, when some keys are missing, with the synthetic
 * defaults constructor found by reflection and cached in constructorRef. toJson writes every
 * property under its key in a fixed order. Both directions share the int, double and string
 * delegate adapters built once from the given Moshi instance.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfferInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfferInfo>() {
  /**
   * The index of each name here is what selectName returns, so it must line up with the when
   * branches and with the mask bit each branch clears (index n clears bit 1 shl n).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offer_id", "order_line_id",
      "quantity", "shipping_price", "shipping_type_code", "currency_iso_code", "price",
      "offer_price", "package_weight")

  /**
   * One delegate adapter serves all three Int properties; the double and string adapters below are
   * likewise shared by their properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "offerId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "shippingPrice")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "shippingTypeCode")

  /**
   * Filled on the first call that needs the defaults constructor, so later calls skip the
   * reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OfferInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OfferInfo)"

  override fun fromJson(reader: JsonReader): OfferInfo {
    var offerId: Int? = 0
    var orderLineId: Int? = 0
    var quantity: Int? = 0
    var shippingPrice: Double? = 0.0
    var shippingTypeCode: String? = null
    var currencyIsoCode: String? = null
    var price: Double? = 0.0
    var offerPrice: Double? = 0.0
    var packageWeight: Double? = 0.0
    // All bits start set; bit n stays set while the key at options index n is unread, and a set
    // bit later tells the defaults constructor to use OfferInfo's default for that parameter.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null fails at once with an error naming both property and key instead of
          // falling back to a default; a repeated key just overwrites the earlier value.
          offerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerId",
              "offer_id", reader)
          mask = mask and (1.inv())
        }
        1 -> {
          orderLineId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderLineId",
              "order_line_id", reader)
          mask = mask and (2.inv())
        }
        2 -> {
          quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
              "quantity", reader)
          mask = mask and (4.inv())
        }
        3 -> {
          shippingPrice = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("shippingPrice", "shipping_price", reader)
          mask = mask and (8.inv())
        }
        4 -> {
          shippingTypeCode = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("shippingTypeCode", "shipping_type_code", reader)
          mask = mask and (16.inv())
        }
        5 -> {
          currencyIsoCode = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("currencyIsoCode", "currency_iso_code", reader)
          mask = mask and (32.inv())
        }
        6 -> {
          price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
              "price", reader)
          mask = mask and (64.inv())
        }
        7 -> {
          offerPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerPrice",
              "offer_price", reader)
          mask = mask and (128.inv())
        }
        8 -> {
          packageWeight = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("packageWeight", "package_weight", reader)
          mask = mask and (256.inv())
        }
      }
    }
    reader.endObject()
    // Clearing the nine low bits of -1 gives -512; if only package_weight is missing, the mask
    // ends as -256 with bit 8 still set, and the else branch runs.
    if (mask == -512) {
      // All parameters with defaults are set, invoke the constructor directly
      return OfferInfo(
          offerId!!,
          orderLineId!!,
          quantity!!,
          shippingPrice!!,
          shippingTypeCode!!,
          currencyIsoCode!!,
          price!!,
          offerPrice!!,
          packageWeight!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          OfferInfo::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask fills the extra Int parameter and null fills the marker slot; placeholders such
      // as 0 or null for unread keys are ignored because their set bits select defaults.
      return localConstructor.newInstance(
          offerId,
          orderLineId,
          quantity,
          shippingPrice,
          shippingTypeCode,
          currencyIsoCode,
          price,
          offerPrice,
          packageWeight,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OfferInfo?) {
    // Null input is rejected; callers that need to write null must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Default values are written too, so the output always holds all nine keys in this order.
    writer.beginObject()
    writer.name("offer_id")
    intAdapter.toJson(writer, value_.offerId)
    writer.name("order_line_id")
    intAdapter.toJson(writer, value_.orderLineId)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("shipping_price")
    doubleAdapter.toJson(writer, value_.shippingPrice)
    writer.name("shipping_type_code")
    stringAdapter.toJson(writer, value_.shippingTypeCode)
    writer.name("currency_iso_code")
    stringAdapter.toJson(writer, value_.currencyIsoCode)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("offer_price")
    doubleAdapter.toJson(writer, value_.offerPrice)
    writer.name("package_weight")
    doubleAdapter.toJson(writer, value_.packageWeight)
    writer.endObject()
  }
}
