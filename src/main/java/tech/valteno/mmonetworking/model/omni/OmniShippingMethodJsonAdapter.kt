/*
 * Converts OmniShippingMethod to and from a JSON object with twelve keys. One shared adapter
 * serves each value type: double, boolean, string, and the nested extension attributes type, all
 * taken from the same Moshi instance. fromJson walks the object once, stores each known key in a
 * local, clears the matching bit of mask0 and skips unknown keys. When the object closes, a mask
 * with all twelve low bits cleared selects the direct constructor. Any gap goes through a
 * reflectively found constructor that takes the mask and applies defaults. toJson writes all
 * twelve keys in a fixed order.
 */
package tech.valteno.mmonetworking.model.omni

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * // ktlint-disable filename
 * ```
 * */
class OmniShippingMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OmniShippingMethod>() {
  /**
   * The position in this list is the index selectName returns, from amount at 0 to price_incl_tax
   * at 11. Each when branch and the bit it clears depend on this order, so inserting a name shifts
   * every later index, branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "available",
      "base_amount", "caption", "carrier_code", "carrier_title", "error_message",
      "extension_attributes", "method_code", "method_title", "price_excl_tax", "price_incl_tax")

  /**
   * Shared by the four numeric fields: amount, base_amount, price_excl_tax and price_incl_tax.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "available")

  /**
   * Shared by all six string fields, so a change to this adapter affects each of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "caption")

  private val omniShippingMethodExtensionAttributesAdapter: JsonAdapter<OmniShippingMethodExtensionAttributes> =
      moshi.adapter(OmniShippingMethodExtensionAttributes::class.java, emptySet(),
      "extensionAttributes")

  /**
   * Holds the reflective constructor after the first lookup so that later partial payloads skip
   * getDeclaredConstructor. Concurrent callers may repeat the lookup, and any write they make is
   * usable.
   */
  @Volatile
  private var constructorRef: Constructor<OmniShippingMethod>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OmniShippingMethod)"

  override fun fromJson(reader: JsonReader): OmniShippingMethod {
    // The primitive-typed locals start at 0.0 or false, not null, because newInstance cannot unbox
    // null into a primitive parameter. When a key is missing, its set mask bit makes the
    // constructor ignore this placeholder.
    var amount: Double? = 0.toDouble()
    var available: Boolean? = false
    var baseAmount: Double? = 0.toDouble()
    // Reference-typed locals start as null and stay null when their key is absent. The mask then
    // tells the constructor to use its default.
    var caption: String? = null
    var carrierCode: String? = null
    var carrierTitle: String? = null
    var errorMessage: String? = null
    var extensionAttributes: OmniShippingMethodExtensionAttributes? = null
    var methodCode: String? = null
    var methodTitle: String? = null
    var priceExclTax: Double? = 0.toDouble()
    var priceInclTax: Double? = 0.toDouble()
    // Each cleared bit marks a parameter that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A JSON null for any known key throws through
      // unexpectedNull, which names both the Kotlin property and the JSON key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        
        0 -> {
          amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available",
              "available", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          baseAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseAmount",
              "base_amount", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          caption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caption",
              "caption", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          carrierCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carrierCode",
              "carrier_code", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          carrierTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carrierTitle",
              "carrier_title", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMessage",
              "error_message", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          // The delegated adapter reads the whole nested object before the loop moves on to the
          // next key.
          extensionAttributes =
              omniShippingMethodExtensionAttributesAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          methodCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("methodCode",
              "method_code", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          methodTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("methodTitle",
              "method_title", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          priceExclTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceExclTax",
              "price_excl_tax", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          priceInclTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceInclTax",
              "price_incl_tax", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
      }
    }
    reader.endObject()
    // -4096 is -1 with the low twelve bits cleared, which happens only if every key was read. If
    // caption alone is missing, bit 3 stays set and mask0 is -4088, so the else branch runs.
    if (mask0 == -4096) {
      // All parameters were set, invoke the constructor directly
      return OmniShippingMethod(
        amount as Double,
        available as Boolean,
        baseAmount as Double,
        caption as String,
        carrierCode as String,
        carrierTitle as String,
        errorMessage as String,
        extensionAttributes as OmniShippingMethodExtensionAttributes,
        methodCode as String,
        methodTitle as String,
        priceExclTax as Double,
        priceInclTax as Double
      )
    } else {
      // Invoke the synthetic constructor so that missing parameters get their defaults
      val localConstructor: Constructor<OmniShippingMethod> = this.constructorRef
          ?: OmniShippingMethod::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, String::class.java,
          OmniShippingMethodExtensionAttributes::class.java, String::class.java, String::class.java,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments must follow the parameter types given to getDeclaredConstructor: the twelve
      // fields, then the mask, then null for the marker. With mask0 at -4088, only caption
      // receives its default and the other eleven values are used as read.
      return localConstructor.newInstance(
        amount,
        available,
        baseAmount,
        caption,
        carrierCode,
        carrierTitle,
        errorMessage,
        extensionAttributes,
        methodCode,
        methodTitle,
        priceExclTax,
        priceInclTax,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OmniShippingMethod?) {
    // A null value is rejected here rather than written as JSON null. Callers who need null output
    // must wrap the adapter with nullSafe.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    // All twelve keys are written every time, including placeholder values from defaults. The
    // output therefore always has the full shape that fromJson treats as complete.
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("available")
    booleanAdapter.toJson(writer, value_.available)
    writer.name("base_amount")
    doubleAdapter.toJson(writer, value_.baseAmount)
    writer.name("caption")
    stringAdapter.toJson(writer, value_.caption)
    writer.name("carrier_code")
    stringAdapter.toJson(writer, value_.carrierCode)
    writer.name("carrier_title")
    stringAdapter.toJson(writer, value_.carrierTitle)
    writer.name("error_message")
    stringAdapter.toJson(writer, value_.errorMessage)
    writer.name("extension_attributes")
    omniShippingMethodExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.name("method_code")
    stringAdapter.toJson(writer, value_.methodCode)
    writer.name("method_title")
    stringAdapter.toJson(writer, value_.methodTitle)
    writer.name("price_excl_tax")
    doubleAdapter.toJson(writer, value_.priceExclTax)
    writer.name("price_incl_tax")
    doubleAdapter.toJson(writer, value_.priceInclTax)
    writer.endObject()
  }
}
