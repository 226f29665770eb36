/*
 * Converts UpdateCustomerShippingInformationRequest to and from a JSON object with the single key
 * "customerInfo", and hands the nested value to the Moshi adapter for the item type. fromJson uses
 * a bit mask to note whether the key was seen. It then builds the result with the plain
 * constructor, or, when the key was absent, with a constructor that fills in defaults and is found
 * by reflection.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateCustomerShippingInformationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateCustomerShippingInformationRequest>() {
  /**
   * selectName returns 0 for "customerInfo" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerInfo")

  private val updateCustomerShippingInformationItemRequestAdapter:
      JsonAdapter<UpdateCustomerShippingInformationItemRequest> =
      moshi.adapter(UpdateCustomerShippingInformationItemRequest::class.java, emptySet(),
      "customerInfo")

  /**
   * Holds the constructor after the first reflective lookup, so later calls skip the lookup;
   * volatile makes a reference stored by one thread visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateCustomerShippingInformationRequest>? = null

  /**
   * The capacity 62 is the exact length of the text built: 21 + 40 + 1 characters.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("UpdateCustomerShippingInformationRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): UpdateCustomerShippingInformationRequest {
    var customerInfo: UpdateCustomerShippingInformationItemRequest? = null
    // Starts with every bit set; a bit still set at the end marks a parameter to take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // customerInfo
            customerInfo = updateCustomerShippingInformationItemRequestAdapter.fromJson(reader)
            // A JSON null here fails at once, while an absent key falls back to the default; if
            // the key repeats, the last value wins.
            if (customerInfo == null) {
                throw Util.unexpectedNull("customerInfo", "customerInfo", reader)
            }

            // $mask = $mask and 0xfffffffe
            mask0 = mask0 and 1.inv()
        }

        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 1.inv(), that is -2, only if customerInfo was read, so the non-null
    // assertion below cannot fail.
    if (mask0 == 1.inv()) {
      return UpdateCustomerShippingInformationRequest(
          customerInfo = customerInfo!!
      )
    } else {
      val localConstructor = this.constructorRef ?: UpdateCustomerShippingInformationRequest::class.java.getDeclaredConstructor(UpdateCustomerShippingInformationItemRequest::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          customerInfo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateCustomerShippingInformationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("customerInfo")
    updateCustomerShippingInformationItemRequestAdapter.toJson(writer, value_.customerInfo)
    writer.endObject()
  }
}
