/*
 * Reads and writes ShippingLineExtensionAttributes as a JSON object whose only recognised key is
 * shipping_information; its value goes through the Moshi adapter for
 * ShippingLineShippingInformation. fromJson skips every other key and clears bit 0 of a mask when
 * the key is read. It then calls the plain constructor if the key was read, or otherwise a cached
 * reflective constructor with the mask, so the declared default is used. An explicit JSON null for
 * the key throws instead of being stored.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingLineExtensionAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShippingLineExtensionAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shipping_information")

  private val shippingLineShippingInformationAdapter:
      JsonAdapter<ShippingLineShippingInformation> =
      moshi.adapter(ShippingLineShippingInformation::class.java, emptySet(), "shippingInformation")

  @Volatile
  private var constructorRef: Constructor<ShippingLineExtensionAttributes>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"ShippingLineExtensionAttributes"})"

  override fun fromJson(reader: JsonReader): ShippingLineExtensionAttributes {
    var shippingInformation: ShippingLineShippingInformation? = null
    // -1 sets every bit, but only bit 0 belongs to a property, so the full-read value checked
    // below is -2 (…1110).
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      when (index) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          shippingInformation = shippingLineShippingInformationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("shippingInformation", "shipping_information", reader)
          mask0 = mask0 and 0b11111111111111111111111111111110.toInt()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0b11111111111111111111111111111110.toInt()) {
      ShippingLineExtensionAttributes(
          shippingInformation = shippingInformation!!
      )
    } else {
      // This branch is reached for {} or for an object with only unknown keys. In that case
      // shippingInformation is null and mask0 stays -1, which tells the constructor to use the
      // default instance.
      val localConstructorRef = this.constructorRef ?: ShippingLineExtensionAttributes::class.java.getDeclaredConstructor(
          ShippingLineShippingInformation::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructorRef.newInstance(
          shippingInformation,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShippingLineExtensionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shipping_information")
    shippingLineShippingInformationAdapter.toJson(writer, value_.shippingInformation)
    writer.endObject()
  }
}
