/*
 * Converts ShippingMethod to and from JSON objects through Moshi. fromJson matches each name
 * against the options table and hands the value to one of four shared type adapters. It records
 * which of the eleven fields it has seen by clearing bits in a mask. If all eleven appear, the
 * constructor is called directly. Otherwise a reflective constructor that takes the mask is looked
 * up once, cached in constructorRef, and lets the constructor fill in defaults for the missing
 * fields; toJson always writes all eleven fields in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingMethodJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingMethod>() {
  /**
   * selectName returns a name's index in this list, and fromJson clears bit 1 shl index for it, so
   * changing the order means changing the when branches and mask bits too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error_message", "price_excl_tax",
      "amount", "price_incl_tax", "carrier_title", "available", "base_amount", "method_code",
      "method_title", "carrier_code", "extension_attributes")

  /**
   * Shared by all five string fields (errorMessage, carrierTitle, methodCode, methodTitle,
   * carrierCode).
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "errorMessage")

  /**
   * Shared by the four double fields; these are primitive doubles, so a JSON null is returned as
   * null and then rejected in fromJson.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "priceExclTax")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "available")

  private val shippingMethodExtensionAttributeAdapter:
      JsonAdapter<ShippingMethodExtensionAttribute> =
      moshi.adapter(ShippingMethodExtensionAttribute::class.java, emptySet(), "extensionAttributes")

  /**
   * The constructor is cached after the first partial object, and the field is volatile so other
   * threads see it. Two threads racing here only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ShippingMethod>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ShippingMethod").append(')')
    }

  /**
   * The reader must be positioned at the start of an object. Any JSON null value throws through
   * Util.unexpectedNull instead of falling back to a default.
   */
  override fun fromJson(reader: JsonReader): ShippingMethod {
    reader.beginObject()
    var errorMessage: String? = null
    // The primitive fields start at 0.0 or false rather than null because the reflective path
    // passes them as primitive arguments. Where the mask bit is still set, the constructor
    // replaces them with defaults.
    var priceExclTax: Double? = 0.0
    var amount: Double? = 0.0
    var priceInclTax: Double? = 0.0
    var carrierTitle: String? = null
    var available: Boolean? = false
    var baseAmount: Double? = 0.0
    var methodCode: String? = null
    var methodTitle: String? = null
    var carrierCode: String? = null
    var extensionAttributes: ShippingMethodExtensionAttribute? = null
    // Starts with all 32 bits set. Each field that is read clears its own bit, and a duplicate key
    // clears the same bit again while the last value wins.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            errorMessage = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("errorMessage", "error_message", reader)
            // Example: after reading error_message the mask is -1 and 0xFFFFFFFE, which is
            // 0xFFFFFFFE.
            mask = mask and (0x1.inv())
        }
        1 -> {
            priceExclTax = doubleAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("priceExclTax", "price_excl_tax", reader)
            mask = mask and (0x2.inv())
        }
        2 -> {
            amount = doubleAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("amount", "amount", reader)
            mask = mask and (0x4.inv())
        }
        3 -> {
            priceInclTax = doubleAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("priceInclTax", "price_incl_tax", reader)
            mask = mask and (0x8.inv())
        }
        4 -> {
            carrierTitle = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("carrierTitle", "carrier_title", reader)
            mask = mask and (0x10.inv())
        }
        5 -> {
            available = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("available", "available", reader)
            mask = mask and (0x20.inv())
        }
        6 -> {
            baseAmount = doubleAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("baseAmount", "base_amount", reader)
            mask = mask and (0x40.inv())
        }
        7 -> {
            methodCode = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("methodCode", "method_code", reader)
            mask = mask and (0x80.inv())
        }
        8 -> {
            methodTitle = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("methodTitle", "method_title", reader)
            mask = mask and (0x100.inv())
        }
        9 -> {
            carrierCode = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("carrierCode", "carrier_code", reader)
            mask = mask and (0x200.inv())
        }
        10 -> {
            extensionAttributes = shippingMethodExtensionAttributeAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
            mask = mask and (0x400.inv())
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 means bits 0 to 10 are cleared, so all eleven fields were present. Example: if
    // method_title is missing, bit 0x100 stays set, the mask is 0xfffff900, and the reflective
    // branch runs.
    return if (mask == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ShippingMethod(
          errorMessage = errorMessage!!,
          priceExclTax = priceExclTax!!,
          amount = amount!!,
          priceInclTax = priceInclTax!!,
          carrierTitle = carrierTitle!!,
          available = available!!,
          baseAmount = baseAmount!!,
          methodCode = methodCode!!,
          methodTitle = methodTitle!!,
          carrierCode = carrierCode!!,
          extensionAttributes = extensionAttributes!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: ShippingMethod::class.java.getDeclaredConstructor(
          String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, ShippingMethodExtensionAttribute::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Arguments are the eleven values, then the mask, then the null marker. Each set bit tells
      // the synthetic constructor to use the default for that parameter instead of the value
      // passed.
      localConstructor.newInstance(
          errorMessage,
          priceExclTax,
          amount,
          priceInclTax,
          carrierTitle,
          available,
          baseAmount,
          methodCode,
          methodTitle,
          carrierCode,
          extensionAttributes,
          mask,
          null
      )
    }
  }

  /**
   * Null input throws instead of writing a JSON null. Every field is written, including ones that
   * hold default values.
   */
  override fun toJson(writer: JsonWriter, value_: ShippingMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error_message")
    stringAdapter.toJson(writer, value_.errorMessage)
    writer.name("price_excl_tax")
    doubleAdapter.toJson(writer, value_.priceExclTax)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("price_incl_tax")
    doubleAdapter.toJson(writer, value_.priceInclTax)
    writer.name("carrier_title")
    stringAdapter.toJson(writer, value_.carrierTitle)
    writer.name("available")
    booleanAdapter.toJson(writer, value_.available)
    writer.name("base_amount")
    doubleAdapter.toJson(writer, value_.baseAmount)
    writer.name("method_code")
    stringAdapter.toJson(writer, value_.methodCode)
    writer.name("method_title")
    stringAdapter.toJson(writer, value_.methodTitle)
    writer.name("carrier_code")
    stringAdapter.toJson(writer, value_.carrierCode)
    writer.name("extension_attributes")
    shippingMethodExtensionAttributeAdapter.toJson(writer, value_.extensionAttributes)
    writer.endObject()
  }
}
