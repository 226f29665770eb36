/*
 * Converts TierPrice to and from JSON. fromJson reads the four keys in any order, rejects explicit
 * nulls and marks present keys in a bit mask. If all four keys appeared, it calls the constructor
 * directly. Otherwise it passes the mask to a reflectively found constructor that supplies
 * defaults for the missing fields. toJson writes every field in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TierPriceJsonAdapter(moshi: Moshi) : JsonAdapter<TierPrice>() {
  /**
   * The order of this list sets the selectName indexes 0 to 3 that the when branches in fromJson
   * rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("qty",
      "extension_attributes", "customer_group_id", "value")

  /**
   * Shared by qty and customer_group_id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "qty")

  private val productExtensionAttributesAdapter: JsonAdapter<ProductExtensionAttributes> =
      moshi.adapter(ProductExtensionAttributes::class.java, emptySet(),
      "extensionAttributes")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "value")

  @Volatile
  private var constructorRef: Constructor<TierPrice>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TierPrice").append(')')
  }

  override fun fromJson(reader: JsonReader): TierPrice {
    // These starting values are not what absent fields end up with; the constructor's defaults,
    // selected through the mask, apply instead.
    var qty: Int? = 0
    var extensionAttributes: ProductExtensionAttributes? = null
    var customerGroupId: Int? = 0
    var value: Double? = 0.0
    // Bits 0 to 3 stand for qty, extension_attributes, customer_group_id and value. A bit that is
    // still set means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A qty that is present but null throws instead of falling back to 0.
          qty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          extensionAttributes = productExtensionAttributesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          customerGroupId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerGroupId",
              "customer_group_id", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all four bits from -1 leaves 0xFFFFFFF0. The casts cannot fail then, because each
    // local was assigned a non-null value.
    if (mask0 == 0xFFFFFFF0.toInt()) {
      return TierPrice(
          qty = qty as Int,
          extensionAttributes = extensionAttributes as ProductExtensionAttributes,
          customerGroupId = customerGroupId as Int,
          value = value as Double
      )
    } else {
      // For example, JSON with only qty and value gives mask 0xFFFFFFF6, with bits 1 and 2 still
      // set. The extension attributes and the customer group therefore get their defaults.
      val localConstructor: Constructor<TierPrice> = this.constructorRef ?:
          TierPrice::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          ProductExtensionAttributes::class.java, Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          qty,
          extensionAttributes,
          customerGroupId,
          value,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all four keys even when the values equal their defaults, and throws on null input.
   */
  override fun toJson(writer: JsonWriter, value: TierPrice?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("qty")
    intAdapter.toJson(writer, value.qty)
    writer.name("extension_attributes")
    productExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
    writer.name("customer_group_id")
    intAdapter.toJson(writer, value.customerGroupId)
    writer.name("value")
    doubleAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
