/*
 * Converts ShippingEstimationRequest to and from a JSON object whose one known key is "address".
 * The nested address value is handed to a ShippingAddress adapter obtained from Moshi. Reading
 * walks every key, skips unknown ones, and fails if the address is null or absent. Writing emits
 * that single key.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tech.valteno.mmonetworking.model.ShippingAddress

class ShippingEstimationRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<ShippingEstimationRequest>() {

  /**
   * selectName returns 0 for "address" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address")

  private val shippingAddressAdapter: JsonAdapter<ShippingAddress> =
      moshi.adapter(ShippingAddress::class.java, emptySet(), "shippingAddress")

  override fun toString(): String =
      buildString(47) {
        append("GeneratedJsonAdapter(").append("ShippingEstimationRequest").append(')')
      }

  override fun fromJson(reader: JsonReader): ShippingEstimationRequest {
    reader.beginObject()
    var shippingAddress: ShippingAddress? = null
    while (reader.hasNext()) {
      // A repeated "address" key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 ->
            shippingAddress =
            shippingAddressAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("shippingAddress", "address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and the value must both be skipped to keep the reader positioned at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An input such as {} leaves shippingAddress null, so missingProperty is thrown instead of a
    // request being built.
    return ShippingEstimationRequest(
        shippingAddress =
        shippingAddress ?: throw Util.missingProperty("shippingAddress", "address", reader))
  }

  override fun toJson(writer: JsonWriter, value_: ShippingEstimationRequest?) {
    // A null value is rejected rather than written as JSON null; callers must wrap the adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    shippingAddressAdapter.toJson(writer, value_.shippingAddress)
    writer.endObject()
  }
}
