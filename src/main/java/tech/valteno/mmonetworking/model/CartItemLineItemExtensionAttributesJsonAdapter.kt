/*
 * Converts CartItemLineItemExtensionAttributes to and from a JSON object with one key,
 * shipping_information, and hands the nested value to the Moshi adapter for
 * CartItemLineItemShippingInformation. While reading, a bit mask records whether that key
 * appeared. If it did, the primary constructor is called. If not, the Kotlin default-argument
 * constructor is looked up by reflection, cached, and told through the mask to apply the declared
 * default. Writing always emits the key and rejects a null top-level value.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CartItemLineItemExtensionAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartItemLineItemExtensionAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shipping_information")
  private val cartItemLineItemShippingInformationAdapter:
      JsonAdapter<CartItemLineItemShippingInformation> =
      moshi.adapter(CartItemLineItemShippingInformation::class.java, emptySet(),
      "shippingInformation")
  @Volatile
  private var constructorRef: Constructor<CartItemLineItemExtensionAttributes>? = null

  override fun toString(): String = buildString(57) {
    append("GeneratedJsonAdapter(").append("CartItemLineItemExtensionAttributes").append(')')
  }

  override fun fromJson(reader: JsonReader): CartItemLineItemExtensionAttributes {
    var shippingInformation: CartItemLineItemShippingInformation? = null
    // Starts with every bit set; bit 0 still set after the loop means shipping_information was
    // never read and its default must be used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          shippingInformation = cartItemLineItemShippingInformationAdapter.fromJson(reader)
          if (shippingInformation == null) {
            // An explicit JSON null is rejected with an error rather than replaced by the default.
            throw Util.unexpectedNull("shippingInformation", "shipping_information", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      CartItemLineItemExtensionAttributes(
              shippingInformation!!
          )
    } else {
      val localConstructor = constructorRef ?:
        CartItemLineItemExtensionAttributes::class.java.getDeclaredConstructor(
          CartItemLineItemShippingInformation::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      localConstructor.newInstance(
          shippingInformation,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CartItemLineItemExtensionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shipping_information")
    cartItemLineItemShippingInformationAdapter.toJson(writer,
        value_.shippingInformation)
    writer.endObject()
  }
}
