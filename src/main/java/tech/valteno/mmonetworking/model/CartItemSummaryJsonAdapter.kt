/*
 * Converts CartItemSummary to and from a JSON object with eleven snake_case keys: an integer item
 * id and ten discount amounts. Reading records which keys appeared in a bitmask. If every key
 * appeared, the object is built with its normal constructor. Otherwise the mask goes to Kotlin's
 * synthetic defaults constructor, which is found by reflection and cached. Writing always emits
 * all eleven keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartItemSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<CartItemSummary>() {
  /**
   * The position of each key here is the index selectName returns, from 0 for item_id to 10 for
   * t1c_discount_incl_tax. This must stay in step with the when branches and with the mask bit 1
   * shl index that each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item_id", "other_discount",
      "other_discount_incl_tax", "coupon_discount", "coupon_discount_incl_tax", "customer_discount",
      "customer_discount_incl_tax", "on_top_discount", "on_top_discount_incl_tax", "t1c_discount",
      "t1c_discount_incl_tax")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "itemId")

  /**
   * One primitive Double adapter is shared by all ten discount fields.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "otherDiscount")

  @Volatile
  private var constructorRef: Constructor<CartItemSummary>? = null

  override fun fromJson(reader: JsonReader): CartItemSummary {
    // Starts with every bit set. Each recognised key clears its own bit, so any low bit still set
    // marks a key missing from the JSON.
    var mask0 = -1
    // These zeros only fill constructor slots for absent keys. The nullable types let each branch
    // null-check the delegate's result.
    var itemId: Int? = 0
    var otherDiscount: Double? = 0.0
    var otherDiscountInclTax: Double? = 0.0
    var couponDiscount: Double? = 0.0
    var couponDiscountInclTax: Double? = 0.0
    var customerDiscount: Double? = 0.0
    var customerDiscountInclTax: Double? = 0.0
    var onTopDiscount: Double? = 0.0
    var onTopDiscountInclTax: Double? = 0.0
    var t1cDiscount: Double? = 0.0
    var t1cDiscountInclTax: Double? = 0.0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          itemId = intAdapter.fromJson(reader)
          // An explicit JSON null throws, naming both the property and the JSON key, instead of
          // falling back to a default. If a key appears twice, the later value wins.
          if (itemId == null) {
            throw Util.unexpectedNull("itemId", "item_id", reader)
          }
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          otherDiscount = doubleAdapter.fromJson(reader)
          if (otherDiscount == null) {
            throw Util.unexpectedNull("otherDiscount", "other_discount", reader)
          }
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          otherDiscountInclTax = doubleAdapter.fromJson(reader)
          if (otherDiscountInclTax == null) {
            throw Util.unexpectedNull("otherDiscountInclTax", "other_discount_incl_tax", reader)
          }
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          couponDiscount = doubleAdapter.fromJson(reader)
          if (couponDiscount == null) {
            throw Util.unexpectedNull("couponDiscount", "coupon_discount", reader)
          }
          mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
          couponDiscountInclTax = doubleAdapter.fromJson(reader)
          if (couponDiscountInclTax == null) {
            throw Util.unexpectedNull("couponDiscountInclTax", "coupon_discount_incl_tax", reader)
          }
          mask0 = mask0 and 0x0010.inv()
        }
        5 -> {
          customerDiscount = doubleAdapter.fromJson(reader)
          if (customerDiscount == null) {
            throw Util.unexpectedNull("customerDiscount", "customer_discount", reader)
          }
          mask0 = mask0 and 0x0020.inv()
        }
        6 -> {
          customerDiscountInclTax = doubleAdapter.fromJson(reader)
          if (customerDiscountInclTax == null) {
            throw Util.unexpectedNull("customerDiscountInclTax", "customer_discount_incl_tax",
                reader)
          }
          mask0 = mask0 and 0x0040.inv()
        }
        7 -> {
          onTopDiscount = doubleAdapter.fromJson(reader)
          if (onTopDiscount == null) {
            throw Util.unexpectedNull("onTopDiscount", "on_top_discount", reader)
          }
          mask0 = mask0 and 0x0080.inv()
        }
        8 -> {
          onTopDiscountInclTax = doubleAdapter.fromJson(reader)
          if (onTopDiscountInclTax == null) {
            throw Util.unexpectedNull("onTopDiscountInclTax", "on_top_discount_incl_tax", reader)
          }
          mask0 = mask0 and 0x0100.inv()
        }
        9 -> {
          t1cDiscount = doubleAdapter.fromJson(reader)
          if (t1cDiscount == null) {
            throw Util.unexpectedNull("t1cDiscount", "t1c_discount", reader)
          }
          mask0 = mask0 and 0x0200.inv()
        }
        10 -> {
          t1cDiscountInclTax = doubleAdapter.fromJson(reader)
          if (t1cDiscountInclTax == null) {
            throw Util.unexpectedNull("t1cDiscountInclTax", "t1c_discount_incl_tax", reader)
          }
          mask0 = mask0 and 0x0400.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 means all eleven low bits are cleared, so every key was seen. For example, JSON
    // with only item_id and other_discount leaves -1 and ~1 and ~2 = 0xfffffffc, which does not
    // match, so the reflective branch runs.
    if (mask0 == 0xfffff800.toInt()) {
      return CartItemSummary(
              itemId!!,
              otherDiscount!!,
              otherDiscountInclTax!!,
              couponDiscount!!,
              couponDiscountInclTax!!,
              customerDiscount!!,
              customerDiscountInclTax!!,
              onTopDiscount!!,
              onTopDiscountInclTax!!,
              t1cDiscount!!,
              t1cDiscountInclTax!!
          )
    } else {
      // Some keys were missing. The synthetic constructor takes the eleven values, the mask and a
      // null marker, and for each set bit it uses the property's declared default instead of the
      // placeholder passed in.
      @Suppress("UNCHECKED_CAST")
      return (constructorRef ?: CartItemSummary::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }).newInstance(
              itemId,
              otherDiscount,
              otherDiscountInclTax,
              couponDiscount,
              couponDiscountInclTax,
              customerDiscount,
              customerDiscountInclTax,
              onTopDiscount,
              onTopDiscountInclTax,
              t1cDiscount,
              t1cDiscountInclTax,
              mask0,
              null).let { it ->
          return@let it as CartItemSummary
        }
    }
  }

  /**
   * A null value throws, so nullable positions need this adapter wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CartItemSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every field is written in the order of the options list, even when it equals a default.
    writer.name("item_id")
    intAdapter.toJson(writer, value_.itemId)
    writer.name("other_discount")
    doubleAdapter.toJson(writer, value_.otherDiscount)
    writer.name("other_discount_incl_tax")
    doubleAdapter.toJson(writer, value_.otherDiscountInclTax)
    writer.name("coupon_discount")
    doubleAdapter.toJson(writer, value_.couponDiscount)
    writer.name("coupon_discount_incl_tax")
    doubleAdapter.toJson(writer, value_.couponDiscountInclTax)
    writer.name("customer_discount")
    doubleAdapter.toJson(writer, value_.customerDiscount)
    writer.name("customer_discount_incl_tax")
    doubleAdapter.toJson(writer, value_.customerDiscountInclTax)
    writer.name("on_top_discount")
    doubleAdapter.toJson(writer, value_.onTopDiscount)
    writer.name("on_top_discount_incl_tax")
    doubleAdapter.toJson(writer, value_.onTopDiscountInclTax)
    writer.name("t1c_discount")
    doubleAdapter.toJson(writer, value_.t1cDiscount)
    writer.name("t1c_discount_incl_tax")
    doubleAdapter.toJson(writer, value_.t1cDiscountInclTax)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity of 37 is exactly the length of "GeneratedJsonAdapter(" (21) plus
    // "CartItemSummary" (15) plus ")" (1).
    return buildString(37) {
      append("GeneratedJsonAdapter(").append("CartItemSummary").append(')')
    }
  }
}
