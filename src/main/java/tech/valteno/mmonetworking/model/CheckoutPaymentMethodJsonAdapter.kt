/*
 * Converts CheckoutPaymentMethod to and from a JSON object with the keys additional_data, method
 * and extension_attributes. fromJson reads the two nested objects with adapters obtained from
 * Moshi and clears one mask bit for each key it finds. If all three keys appeared it calls the
 * constructor directly; otherwise the cached reflective defaults constructor fills in the missing
 * ones. toJson writes all three keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckoutPaymentMethodJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckoutPaymentMethod>() {
  /**
   * Index 0, 1 and 2 map to the when branches below and to mask bits 1, 2 and 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("additional_data", "method",
      "extension_attributes")

  /**
   * Moshi supplies these nested adapters when this adapter is constructed, so the extension
   * attributes object is parsed by the adapter registered for that type.
   */
  private val checkoutPaymentMethodAdditionalDataAdapter: JsonAdapter<CheckoutPaymentMethodAdditionalData>
      = moshi.adapter(CheckoutPaymentMethodAdditionalData::class.java, emptySet(),
      "additionalData")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "method")

  private val checkoutPaymentMethodExtensionAttributesAdapter:
      JsonAdapter<CheckoutPaymentMethodExtensionAttributes> =
      moshi.adapter(CheckoutPaymentMethodExtensionAttributes::class.java, emptySet(),
      "extensionAttributes")

  /**
   * Filled on the first object that lacks a key, then reused; Volatile publishes it to other
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<CheckoutPaymentMethod>? = null

  /**
   * 43 is the exact length: 21 characters of prefix, 21 of class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CheckoutPaymentMethod").append(')')
  }

  override fun fromJson(reader: JsonReader): CheckoutPaymentMethod {
    // A bit that is still set after the loop marks a key that was absent.
    var mask0 = -1
    reader.beginObject()
    var additionalData: CheckoutPaymentMethodAdditionalData? = null
    var method: String? = null
    var extensionAttributes: CheckoutPaymentMethodExtensionAttributes? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present key with a JSON null value throws instead of using the default.
          additionalData = checkoutPaymentMethodAdditionalDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("additionalData", "additional_data", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method",
              reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          extensionAttributes =
              checkoutPaymentMethodExtensionAttributesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          mask0 = mask0 and (4.inv())
        }
      }
    }
    reader.endObject()
    // -1 with bits 1, 2 and 4 cleared is 0xfffffff8, meaning all three keys were read.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CheckoutPaymentMethod(
          additionalData = additionalData as CheckoutPaymentMethodAdditionalData,
          method = method as String,
          extensionAttributes = extensionAttributes as CheckoutPaymentMethodExtensionAttributes
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      // The constructor takes the three properties, then the Int mask and the marker type that
      // Kotlin adds for default arguments.
      if (localConstructor == null) {
        localConstructor = CheckoutPaymentMethod::class.java.getDeclaredConstructor(
            CheckoutPaymentMethodAdditionalData::class.java,
            String::class.java,
            CheckoutPaymentMethodExtensionAttributes::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Example: if method is missing, mask0 is 0xfffffffa, so bit 2 stays set and method takes
      // its declared default while the null placeholder is ignored.
      val result = localConstructor.newInstance(
          additionalData,
          method,
          extensionAttributes,
          mask0,
          /*DefaultConstructorMarker*/ null)
      return result
    }
  }

  /**
   * Throws on a null value; otherwise writes all three keys, with the nested objects written by
   * their Moshi adapters.
   */
  override fun toJson(writer: JsonWriter, value_: CheckoutPaymentMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("additional_data")
    checkoutPaymentMethodAdditionalDataAdapter.toJson(writer, value_.additionalData)
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.name("extension_attributes")
    checkoutPaymentMethodExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.endObject()
  }
}
