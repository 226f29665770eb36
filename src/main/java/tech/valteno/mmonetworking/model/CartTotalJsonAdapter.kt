/*
 * Converts CartTotal values to and from JSON objects with Moshi, mapping 26 snake_case keys onto
 * CartTotal's constructor parameters and properties. Reading walks the object once and matches
 * each key against a fixed options table. It decodes the value with one of six sub-adapters and
 * clears one mask bit for every property seen. If all 26 bits are cleared, the primary constructor
 * is called. Otherwise a defaults constructor, found by reflection and cached in constructorRef,
 * receives the mask so CartTotal fills in absent keys itself. Writing emits all 26 keys in the
 * options-table order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("RemoveExplicitTypeArguments", "RemoveExplicitSuperQualifier", "HasPlatformType", "RedundantNullableReturnType",
    "FunctionName", "UNCHECKED_CAST", "LocalVariableName", "DuplicatedCode", "RedundantVisibilityModifier",
    "SpellCheckingInspection")
/**
 * Sub-adapters are resolved once from the given Moshi instance at construction, so each fromJson
 * and toJson call only reuses them. The one mutable field is the lazily cached constructor.
 */
class CartTotalJsonAdapter(moshi: Moshi) : JsonAdapter<CartTotal>() {
  /**
   * The capacity 31 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 9 for "CartTotal" and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("CartTotal").append(')') }

  /**
   * Position in this table is what selectName returns. Index i here must match when-branch i in
   * fromJson, bit 1 shl i of the mask, and parameter i of the defaults constructor, so reordering
   * or inserting a name shifts all three.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tax_amount", "shipping_discount_amount",
      "discount_amount", "items_qty", "quote_currency_code", "base_subtotal_with_discount", "shipping_tax_amount",
      "base_shipping_discount_amount", "grand_total", "base_currency_code", "base_tax_amount",
      "base_shipping_tax_amount", "base_grand_total", "base_discount_amount", "extension_attributes",
      "shipping_amount", "base_shipping_amount", "subtotal_incl_tax", "subtotal_with_discount", "subtotal",
      "base_subtotal", "base_shipping_incl_tax", "items", "total_segments", "coupon_code", "shipping_incl_tax")

  /**
   * One Double adapter is shared by all 19 amount keys, both when reading and when writing.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType, emptySet(),
      "taxAmount")

  /**
   * Only items_qty goes through this adapter, so that key must hold a JSON number the Int adapter
   * accepts.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "itemsQty")

  /**
   * Shared by quote_currency_code, base_currency_code and coupon_code.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "quoteCurrencyCode")

  private val cartTotalExtensionAttributeAdapter: JsonAdapter<CartTotalExtensionAttribute> =
      moshi.adapter<CartTotalExtensionAttribute>(CartTotalExtensionAttribute::class.java, emptySet(),
      "extensionAttributes")

  /**
   * Types.newParameterizedType builds the List<CartTotalItem> type at runtime so Moshi can choose
   * a collection adapter that decodes each element as CartTotalItem. A plain List class would
   * carry no element type.
   */
  private val listOfCartTotalItemAdapter: JsonAdapter<List<CartTotalItem>> =
      moshi.adapter<List<CartTotalItem>>(Types.newParameterizedType(List::class.java, CartTotalItem::class.java),
      emptySet(), "items")

  /**
   * Same runtime type construction for total_segments, whose elements are decoded as
   * CartTotalSegmentItem and stored in the cartTotalSegments property.
   */
  private val listOfCartTotalSegmentItemAdapter: JsonAdapter<List<CartTotalSegmentItem>> =
      moshi.adapter<List<CartTotalSegmentItem>>(Types.newParameterizedType(List::class.java,
      CartTotalSegmentItem::class.java), emptySet(), "cartTotalSegments")

  @Volatile
  private var constructorRef: Constructor<CartTotal>? = null

  /**
   * Reads one JSON object into a CartTotal. A missing key takes CartTotal's default value, an
   * unknown key is skipped, and an explicit null for a known key throws.
   */
  public override fun fromJson(reader: JsonReader): CartTotal {
    // Numeric locals start at 0.0 or 0 rather than null because an absent value is still passed
    // through reflection to a primitive parameter of the defaults constructor, where null could
    // not be unboxed. The placeholder is ignored there because its mask bit stays set.
    var taxAmount: Double? = 0.0
    var shippingDiscountAmount: Double? = 0.0
    var discountAmount: Double? = 0.0
    var itemsQty: Int? = 0
    // Object-typed locals can start null, since the defaults constructor takes null for reference
    // parameters and replaces it with the default whenever the matching mask bit is set.
    var quoteCurrencyCode: String? = null
    var baseSubtotalWithDiscount: Double? = 0.0
    var shippingTaxAmount: Double? = 0.0
    var baseShippingDiscountAmount: Double? = 0.0
    var grandTotal: Double? = 0.0
    var baseCurrencyCode: String? = null
    var baseTaxAmount: Double? = 0.0
    var baseShippingTaxAmount: Double? = 0.0
    var baseGrandTotal: Double? = 0.0
    var baseDiscountAmount: Double? = 0.0
    var extensionAttributes: CartTotalExtensionAttribute? = null
    var shippingAmount: Double? = 0.0
    var baseShippingAmount: Double? = 0.0
    var subtotalInclTax: Double? = 0.0
    var subtotalWithDiscount: Double? = 0.0
    var subtotal: Double? = 0.0
    var baseSubtotal: Double? = 0.0
    var baseShippingInclTax: Double? = 0.0
    var items: List<CartTotalItem>? = null
    var cartTotalSegments: List<CartTotalSegmentItem>? = null
    var couponCode: String? = null
    var shippingInclTax: Double? = 0.0
    // Starts with all 32 bits set, and bit i is cleared when option i is read. Bits 26 to 31 have
    // no key and always stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next key against the prebuilt options table and returns its index,
      // or -1 for a name not in it.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so the whole unknown value, including any nested object
          // or array, is consumed before the next key is read.
          reader.skipValue()
        }
        0 -> {
          // If a key appears twice, the later value replaces the earlier one, and the bit, already
          // cleared, stays cleared.
          taxAmount = doubleAdapter.fromJson(reader)
          if (taxAmount == null) {
            // A JSON null is rejected here rather than stored, so a property can only fall back to
            // its default by leaving its key out. The exception names both the Kotlin property and
            // the JSON key.
            throw Util.unexpectedNull("taxAmount", "tax_amount", reader)
          }
          // For example, reading only tax_amount turns mask0 from -1 (0xffffffff) into 0xfffffffe.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          shippingDiscountAmount = doubleAdapter.fromJson(reader)
          if (shippingDiscountAmount == null) {
            throw Util.unexpectedNull("shippingDiscountAmount", "shipping_discount_amount", reader)
          }
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          discountAmount = doubleAdapter.fromJson(reader)
          if (discountAmount == null) {
            throw Util.unexpectedNull("discountAmount", "discount_amount", reader)
          }
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          itemsQty = intAdapter.fromJson(reader)
          if (itemsQty == null) {
            throw Util.unexpectedNull("itemsQty", "items_qty", reader)
          }
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          quoteCurrencyCode = stringAdapter.fromJson(reader)
          if (quoteCurrencyCode == null) {
            throw Util.unexpectedNull("quoteCurrencyCode", "quote_currency_code", reader)
          }
          // From index 4 on, the masks are written in hex: 0x10 is bit 4, and each later branch
          // doubles the value up to 0x2000000 for bit 25.
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          baseSubtotalWithDiscount = doubleAdapter.fromJson(reader)
          if (baseSubtotalWithDiscount == null) {
            throw Util.unexpectedNull("baseSubtotalWithDiscount", "base_subtotal_with_discount", reader)
          }
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          shippingTaxAmount = doubleAdapter.fromJson(reader)
          if (shippingTaxAmount == null) {
            throw Util.unexpectedNull("shippingTaxAmount", "shipping_tax_amount", reader)
          }
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          baseShippingDiscountAmount = doubleAdapter.fromJson(reader)
          if (baseShippingDiscountAmount == null) {
            throw Util.unexpectedNull("baseShippingDiscountAmount", "base_shipping_discount_amount", reader)
          }
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          grandTotal = doubleAdapter.fromJson(reader)
          if (grandTotal == null) {
            throw Util.unexpectedNull("grandTotal", "grand_total", reader)
          }
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          baseCurrencyCode = stringAdapter.fromJson(reader)
          if (baseCurrencyCode == null) {
            throw Util.unexpectedNull("baseCurrencyCode", "base_currency_code", reader)
          }
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          baseTaxAmount = doubleAdapter.fromJson(reader)
          if (baseTaxAmount == null) {
            throw Util.unexpectedNull("baseTaxAmount", "base_tax_amount", reader)
          }
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          baseShippingTaxAmount = doubleAdapter.fromJson(reader)
          if (baseShippingTaxAmount == null) {
            throw Util.unexpectedNull("baseShippingTaxAmount", "base_shipping_tax_amount", reader)
          }
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          baseGrandTotal = doubleAdapter.fromJson(reader)
          if (baseGrandTotal == null) {
            throw Util.unexpectedNull("baseGrandTotal", "base_grand_total", reader)
          }
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          baseDiscountAmount = doubleAdapter.fromJson(reader)
          if (baseDiscountAmount == null) {
            throw Util.unexpectedNull("baseDiscountAmount", "base_discount_amount", reader)
          }
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          // The nested extension_attributes object is handed whole to its own adapter, which
          // consumes it through its closing brace before this loop reads the next key.
          extensionAttributes = cartTotalExtensionAttributeAdapter.fromJson(reader)
          if (extensionAttributes == null) {
            throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          }
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          shippingAmount = doubleAdapter.fromJson(reader)
          if (shippingAmount == null) {
            throw Util.unexpectedNull("shippingAmount", "shipping_amount", reader)
          }
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          baseShippingAmount = doubleAdapter.fromJson(reader)
          if (baseShippingAmount == null) {
            throw Util.unexpectedNull("baseShippingAmount", "base_shipping_amount", reader)
          }
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          subtotalInclTax = doubleAdapter.fromJson(reader)
          if (subtotalInclTax == null) {
            throw Util.unexpectedNull("subtotalInclTax", "subtotal_incl_tax", reader)
          }
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          subtotalWithDiscount = doubleAdapter.fromJson(reader)
          if (subtotalWithDiscount == null) {
            throw Util.unexpectedNull("subtotalWithDiscount", "subtotal_with_discount", reader)
          }
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          subtotal = doubleAdapter.fromJson(reader)
          if (subtotal == null) {
            throw Util.unexpectedNull("subtotal", "subtotal", reader)
          }
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          baseSubtotal = doubleAdapter.fromJson(reader)
          if (baseSubtotal == null) {
            throw Util.unexpectedNull("baseSubtotal", "base_subtotal", reader)
          }
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          baseShippingInclTax = doubleAdapter.fromJson(reader)
          if (baseShippingInclTax == null) {
            throw Util.unexpectedNull("baseShippingInclTax", "base_shipping_incl_tax", reader)
          }
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          // The list adapter decodes the items array element by element. An empty array yields an
          // empty list, which is accepted because only null is rejected.
          items = listOfCartTotalItemAdapter.fromJson(reader)
          if (items == null) {
            throw Util.unexpectedNull("items", "items", reader)
          }
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          cartTotalSegments = listOfCartTotalSegmentItemAdapter.fromJson(reader)
          if (cartTotalSegments == null) {
            // The JSON key total_segments feeds the cartTotalSegments property, so key and
            // property names differ here and in toJson.
            throw Util.unexpectedNull("cartTotalSegments", "total_segments", reader)
          }
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          couponCode = stringAdapter.fromJson(reader)
          if (couponCode == null) {
            throw Util.unexpectedNull("couponCode", "coupon_code", reader)
          }
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          shippingInclTax = doubleAdapter.fromJson(reader)
          if (shippingInclTax == null) {
            throw Util.unexpectedNull("shippingInclTax", "shipping_incl_tax", reader)
          }
          mask0 = mask0 and 0x2000000.inv()
        }
        else -> Unit
      }
    }
    // endObject requires the reader to be at the object's closing brace, which the loop guarantees
    // by exiting only when hasNext is false.
    reader.endObject()
    // Every property was read, so the primary constructor can be used directly.
    if (mask0 == 0xfc000000.toInt()) {
      // With bits 0 to 25 cleared and bits 26 to 31 still set, mask0 equals 0xfc000000 as an Int.
      // Each local then holds a value read from JSON and checked for null, so the non-null
      // assertions cannot fail.
      return CartTotal(
        taxAmount = taxAmount!!,
        shippingDiscountAmount = shippingDiscountAmount!!,
        discountAmount = discountAmount!!,
        itemsQty = itemsQty!!,
        quoteCurrencyCode = quoteCurrencyCode!!,
        baseSubtotalWithDiscount = baseSubtotalWithDiscount!!,
        shippingTaxAmount = shippingTaxAmount!!,
        baseShippingDiscountAmount = baseShippingDiscountAmount!!,
        grandTotal = grandTotal!!,
        baseCurrencyCode = baseCurrencyCode!!,
        baseTaxAmount = baseTaxAmount!!,
        baseShippingTaxAmount = baseShippingTaxAmount!!,
        baseGrandTotal = baseGrandTotal!!,
        baseDiscountAmount = baseDiscountAmount!!,
        extensionAttributes = extensionAttributes!!,
        shippingAmount = shippingAmount!!,
        baseShippingAmount = baseShippingAmount!!,
        subtotalInclTax = subtotalInclTax!!,
        subtotalWithDiscount = subtotalWithDiscount!!,
        subtotal = subtotal!!,
        baseSubtotal = baseSubtotal!!,
        baseShippingInclTax = baseShippingInclTax!!,
        items = items!!,
        cartTotalSegments = cartTotalSegments!!,
        couponCode = couponCode!!,
        shippingInclTax = shippingInclTax!!
      )
    }
    // Reading the volatile field once into a local means the null check and the later use see the
    // same value even if another thread writes meanwhile.
    val localConstructor = constructorRef
    val constructorToUse: Constructor<CartTotal> = if (localConstructor == null) {
      // This is the defaults constructor Kotlin generates for a class whose constructor has
      // default parameter values. It takes the 26 property types in declaration order, then an Int
      // bitmask and a DefaultConstructorMarker. This list must follow CartTotal's primary
      // constructor exactly, or the lookup throws NoSuchMethodException.
      val newConstructor = CartTotal::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, CartTotalExtensionAttribute::class.java,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, List::class.java, List::class.java, String::class.java,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      // Cached so that later calls with missing keys skip the reflective lookup.
      this.constructorRef = newConstructor
      newConstructor
    } else {
      localConstructor
    }
    // Arguments follow the parameter order above, and mask0 tells the constructor which of them to
    // replace with defaults. For example, if only coupon_code is missing, mask0 is 0xfc000000 or
    // 0x1000000, so only couponCode takes its default and the null placeholder is discarded. The
    // final null fills the marker parameter.
    return constructorToUse.newInstance(
      taxAmount,
      shippingDiscountAmount,
      discountAmount,
      itemsQty,
      quoteCurrencyCode,
      baseSubtotalWithDiscount,
      shippingTaxAmount,
      baseShippingDiscountAmount,
      grandTotal,
      baseCurrencyCode,
      baseTaxAmount,
      baseShippingTaxAmount,
      baseGrandTotal,
      baseDiscountAmount,
      extensionAttributes,
      shippingAmount,
      baseShippingAmount,
      subtotalInclTax,
      subtotalWithDiscount,
      subtotal,
      baseSubtotal,
      baseShippingInclTax,
      items,
      cartTotalSegments,
      couponCode,
      shippingInclTax,
      mask0,
      null
    )
  }

  /**
   * Writes every property as a JSON key, even where the value equals its default, so the output
   * always carries all 26 keys in the options-table order.
   */
  public override fun toJson(writer: JsonWriter, value: CartTotal?) {
    if (value == null) {
      // A null CartTotal is refused here; wrapping the adapter with nullSafe() writes a JSON null
      // instead of reaching this method.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tax_amount")
    doubleAdapter.toJson(writer, value.taxAmount)
    writer.name("shipping_discount_amount")
    doubleAdapter.toJson(writer, value.shippingDiscountAmount)
    writer.name("discount_amount")
    doubleAdapter.toJson(writer, value.discountAmount)
    writer.name("items_qty")
    intAdapter.toJson(writer, value.itemsQty)
    writer.name("quote_currency_code")
    stringAdapter.toJson(writer, value.quoteCurrencyCode)
    writer.name("base_subtotal_with_discount")
    doubleAdapter.toJson(writer, value.baseSubtotalWithDiscount)
    writer.name("shipping_tax_amount")
    doubleAdapter.toJson(writer, value.shippingTaxAmount)
    writer.name("base_shipping_discount_amount")
    doubleAdapter.toJson(writer, value.baseShippingDiscountAmount)
    writer.name("grand_total")
    doubleAdapter.toJson(writer, value.grandTotal)
    writer.name("base_currency_code")
    stringAdapter.toJson(writer, value.baseCurrencyCode)
    writer.name("base_tax_amount")
    doubleAdapter.toJson(writer, value.baseTaxAmount)
    writer.name("base_shipping_tax_amount")
    doubleAdapter.toJson(writer, value.baseShippingTaxAmount)
    writer.name("base_grand_total")
    doubleAdapter.toJson(writer, value.baseGrandTotal)
    writer.name("base_discount_amount")
    doubleAdapter.toJson(writer, value.baseDiscountAmount)
    writer.name("extension_attributes")
    // The nested object and both lists are written by their own adapters, reusing the instances
    // resolved at construction.
    cartTotalExtensionAttributeAdapter.toJson(writer, value.extensionAttributes)
    writer.name("shipping_amount")
    doubleAdapter.toJson(writer, value.shippingAmount)
    writer.name("base_shipping_amount")
    doubleAdapter.toJson(writer, value.baseShippingAmount)
    writer.name("subtotal_incl_tax")
    doubleAdapter.toJson(writer, value.subtotalInclTax)
    writer.name("subtotal_with_discount")
    doubleAdapter.toJson(writer, value.subtotalWithDiscount)
    writer.name("subtotal")
    doubleAdapter.toJson(writer, value.subtotal)
    writer.name("base_subtotal")
    doubleAdapter.toJson(writer, value.baseSubtotal)
    writer.name("base_shipping_incl_tax")
    doubleAdapter.toJson(writer, value.baseShippingInclTax)
    writer.name("items")
    listOfCartTotalItemAdapter.toJson(writer, value.items)
    // Written under total_segments so the output reads back into cartTotalSegments through option
    // 23.
    writer.name("total_segments")
    listOfCartTotalSegmentItemAdapter.toJson(writer, value.cartTotalSegments)
    writer.name("coupon_code")
    stringAdapter.toJson(writer, value.couponCode)
    writer.name("shipping_incl_tax")
    doubleAdapter.toJson(writer, value.shippingInclTax)
    // endObject closes the object opened above. Each name call before it is followed by exactly
    // one value write, as the writer requires.
    writer.endObject()
  }
}
