/*
 * Converts between JSON objects and OrderItem values, covering 85 snake_case keys in each
 * direction. Reading walks the object once. Each key is matched against a prebuilt option table,
 * its parsed value is stored in a local, and that property's bit is cleared in one of three 32-bit
 * masks; unknown keys are skipped. Once the object closes, fully cleared masks lead to a plain
 * constructor call, while any missing key leads to a reflective call of OrderItem's defaults-aware
 * constructor, which fills unset properties from their declared defaults. Writing emits every
 * property in the same key order through per-type delegate adapters looked up once from the given
 * Moshi instance.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

/**
 * Keeps no per-read state: every read holds its values in locals, so one instance can serve many
 * reads in turn. The moshi parameter is used only to look up the delegate adapters below and is
 * not stored. The cached constructor is the only field that changes after construction.
 */
internal class OrderItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderItem>() {
  /**
   * Key table for selectName. A name's position is both its branch number in fromJson and the bit
   * it clears: indexes 0–31 map to mask2 bits 0–31, 32–63 to mask1 bits 0–31, and 64–84 to mask0
   * bits 0–20. For example, "sku" at index 18 clears mask2 bit 18, which is 0x0004_0000.
   * Inserting, removing or reordering a name shifts every later branch and bit, so this table, the
   * when branches, the masks and the constructor parameter order must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tax_amount",
      "tax_invoiced", "original_price", "locked_do_ship", "free_shipping",
      "base_discount_tax_compensation_invoiced", "discount_amount", "tax_canceled", "gw_tax_amount",
      "discount_refunded", "tax_percent", "gw_price_refunded", "price_incl_tax", "price",
      "product_id", "tax_before_discount", "base_tax_refunded", "base_row_total", "sku",
      "base_discount_refunded", "gw_price", "gw_base_price", "gw_id", "qty_backordered",
      "discount_tax_compensation_amount", "weight", "base_original_price",
      "base_tax_before_discount", "quote_item_id", "gw_price_invoiced", "row_weight",
      "additional_data", "applied_rule_ids", "base_amount_refunded", "base_price_incl_tax",
      "no_discount", "gw_base_price_refunded", "name", "base_discount_invoiced",
      "discount_percent", "ext_order_item_id", "order_id", "gw_tax_amount_refunded", "is_virtual",
      "discount_tax_compensation_invoiced", "gw_base_tax_amount", "base_cost",
      "discount_tax_compensation_canceled", "created_at", "description", "qty_shipped",
      "qty_ordered", "row_total", "qty_canceled", "product_option", "amount_refunded",
      "gw_base_price_invoiced", "gw_tax_amount_invoiced", "updated_at", "base_price",
      "qty_invoiced", "row_invoiced", "row_total_incl_tax", "base_tax_amount", "store_id",
      "base_discount_tax_compensation_refunded", "locked_do_invoice", "qty_returned",
      "discount_tax_compensation_refunded", "item_id", "base_discount_amount",
      "extension_attributes", "gw_base_tax_amount_invoiced", "tax_refunded",
      "base_row_total_incl_tax", "base_discount_tax_compensation_amount", "event_id",
      "product_type", "qty_refunded", "parent_item_id", "base_row_invoiced",
      "gw_base_tax_amount_refunded", "is_qty_decimal", "discount_invoiced", "base_tax_invoiced")

  /**
   * One delegate serves every Double property, not only taxAmount. The third argument names a
   * property only so that a failed lookup can report it. Passing the primitive class asks Moshi
   * for its double adapter, so values are read as JSON numbers.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "taxAmount")

  /**
   * Shared by all Int properties, which include counts such as qty_ordered and flag-like values
   * such as is_virtual. Values must be whole numbers that fit an Int: a JSON value like 2.5 or a
   * JSON boolean makes the read fail rather than round or convert.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "taxPercent")

  /**
   * Shared by the seven String properties. No qualifier annotations are passed, so the plain
   * String adapter that Moshi resolves handles all of them alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sku")

  /**
   * Used for created_at and updated_at. Moshi has no built-in adapter for the threeten
   * ZonedDateTime type, so the Moshi instance passed in must have one registered. Otherwise this
   * lookup throws while the adapter is being built, before any JSON is read.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")

  /**
   * Delegate for the nested product_option object. Reading and writing that whole sub-object goes
   * through whatever adapter Moshi returns for CartProductOption, so its key names and rules live
   * there, not here.
   */
  private val cartProductOptionAdapter: JsonAdapter<CartProductOption> =
      moshi.adapter(CartProductOption::class.java, emptySet(), "productOption")

  /**
   * Delegate for the nested extension_attributes object. As with product_option, a present key
   * must hold a value that this delegate turns into a non-null result, or the read of the whole
   * item fails.
   */
  private val orderItemExtensionAttributesAdapter: JsonAdapter<OrderItemExtensionAttributes> =
      moshi.adapter(OrderItemExtensionAttributes::class.java, emptySet(), "extensionAttributes")

  /**
   * Reflective handle on OrderItem's defaults-aware constructor, filled by the first read that
   * misses at least one key. It is volatile so a handle stored by one thread is visible to others.
   * Two threads racing here may each perform the lookup, but both find the same constructor, so
   * the race only costs a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OrderItem>? = null

  /**
   * The capacity of 31 matches the result exactly: a 21-character prefix, the 9-character type
   * name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OrderItem").append(')')
    }

  /**
   * Reads one JSON object into an OrderItem. The reader must be positioned at an object start.
   * Keys may come in any order and any of them may be missing. Each recognised key's value is
   * parsed by its type's delegate and must come back non-null, or the read throws naming both the
   * Kotlin property and the JSON key. A repeated key overwrites the earlier value; its bit is
   * already cleared and stays cleared, so duplicates do not disturb the completeness check.
   */
  override fun fromJson(reader: JsonReader): OrderItem {
    // Locals start at 0, 0.0 or null. On the direct-constructor path every one of them has been
    // overwritten. On the reflective path a still-set mask bit tells the constructor to discard
    // the starting value in favour of the property's default, so these values never decide what
    // OrderItem receives.
    var taxAmount: Double = 0.0
    var taxInvoiced: Double = 0.0
    var originalPrice: Double = 0.0
    var lockedDoShip: Double = 0.0
    var freeShipping: Double = 0.0
    var baseDiscountTaxCompensationInvoiced: Double = 0.0
    var discountAmount: Double = 0.0
    var taxCanceled: Double = 0.0
    var gwTaxAmount: Double = 0.0
    var discountRefunded: Double = 0.0
    // Declared Int and read through intAdapter, unlike the Double amounts around it, so this
    // percentage can only hold a whole number.
    var taxPercent: Int = 0
    var gwPriceRefunded: Double = 0.0
    var priceInclTax: Double = 0.0
    var price: Double = 0.0
    var productId: Int = 0
    var taxBeforeDiscount: Double = 0.0
    var baseTaxRefunded: Double = 0.0
    var baseRowTotal: Double = 0.0
    // Reference-typed locals are nullable only while parsing. Each branch assigns them only
    // non-null values, because a null from the delegate throws before assignment completes. The
    // as-casts in the direct constructor call rely on this.
    var sku: String? = null
    var baseDiscountRefunded: Double = 0.0
    var gwPrice: Double = 0.0
    var gwBasePrice: Double = 0.0
    var gwId: Int = 0
    var qtyBackordered: Int = 0
    var discountTaxCompensationAmount: Double = 0.0
    var weight: Double = 0.0
    var baseOriginalPrice: Double = 0.0
    var baseTaxBeforeDiscount: Double = 0.0
    var quoteItemId: Int = 0
    var gwPriceInvoiced: Double = 0.0
    var rowWeight: Double = 0.0
    var additionalData: String? = null
    var appliedRuleIds: String? = null
    var baseAmountRefunded: Double = 0.0
    var basePriceInclTax: Double = 0.0
    var noDiscount: Double = 0.0
    var gwBasePriceRefunded: Double = 0.0
    var name: String? = null
    var baseDiscountInvoiced: Double = 0.0
    var discountPercent: Int = 0
    var extOrderItemId: String? = null
    var orderId: Int = 0
    var gwTaxAmountRefunded: Double = 0.0
    // Flag-like values such as this one are Ints, so the JSON must carry a number like 0 or 1;
    // true or false does not match the int delegate and fails the read.
    var isVirtual: Int = 0
    var discountTaxCompensationInvoiced: Double = 0.0
    var gwBaseTaxAmount: Double = 0.0
    var baseCost: Double = 0.0
    var discountTaxCompensationCanceled: Double = 0.0
    var createdAt: ZonedDateTime? = null
    var description: String? = null
    var qtyShipped: Int = 0
    var qtyOrdered: Int = 0
    var rowTotal: Double = 0.0
    var qtyCanceled: Int = 0
    var productOption: CartProductOption? = null
    var amountRefunded: Double = 0.0
    var gwBasePriceInvoiced: Double = 0.0
    var gwTaxAmountInvoiced: Double = 0.0
    var updatedAt: ZonedDateTime? = null
    var basePrice: Double = 0.0
    var qtyInvoiced: Int = 0
    var rowInvoiced: Double = 0.0
    var rowTotalInclTax: Double = 0.0
    var baseTaxAmount: Double = 0.0
    var storeId: Int = 0
    var baseDiscountTaxCompensationRefunded: Double = 0.0
    var lockedDoInvoice: Int = 0
    var qtyReturned: Int = 0
    var discountTaxCompensationRefunded: Double = 0.0
    var itemId: Int = 0
    var baseDiscountAmount: Double = 0.0
    var extensionAttributes: OrderItemExtensionAttributes? = null
    var gwBaseTaxAmountInvoiced: Double = 0.0
    var taxRefunded: Double = 0.0
    var baseRowTotalInclTax: Double = 0.0
    var baseDiscountTaxCompensationAmount: Double = 0.0
    var eventId: Int = 0
    var productType: String? = null
    var qtyRefunded: Int = 0
    var parentItemId: Int = 0
    var baseRowInvoiced: Double = 0.0
    var gwBaseTaxAmountRefunded: Double = 0.0
    var isQtyDecimal: Int = 0
    var discountInvoiced: Double = 0.0
    var baseTaxInvoiced: Double = 0.0
    // Three presence masks, all 32 bits set at the start. Bit i of mask2 stands for option index
    // i, bit i of mask1 for index 32+i, and bit i of mask0 for index 64+i. A set bit means that
    // key has not yet been read successfully. Each branch clears its bit only after storing a
    // parsed value.
    var mask0 = -1
    var mask1 = -1
    var mask2 = -1
    // Throws if the next token is not the start of an object. The matching endObject below closes
    // it once every name/value pair has been consumed.
    reader.beginObject()
    // Runs once per key. hasNext turns false at the closing brace, so an empty object {} runs no
    // branch and leaves all three masks at -1. That sends the read down the reflective path with
    // every property at its default.
    while (reader.hasNext()) {
      // selectName compares the next key with the prebuilt table and returns its index, or -1 when
      // the key is not listed. In the -1 case the name is left unread, which is why that branch
      // skips the name before the value.
      when (reader.selectName(options)) {
        // Example: {"tax_amount": 1.5} selects 0, stores 1.5 and turns mask2 from 0xffff_ffff into
        // 0xffff_fffe.
        0 -> {
          // The elvis throw turns a null from the delegate into a data error that names taxAmount,
          // tax_amount and the reader's path. Because it throws first, the bit below is cleared
          // only when a usable value was actually stored.
          taxAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxAmount",
              "tax_amount", reader)
          // 0x0000_0001.inv() is 0xffff_fffe, so the and clears bit 0 and keeps every other bit as
          // it was.
          mask2 = mask2 and 0x0000_0001.inv()
        }
        1 -> {
          taxInvoiced = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxInvoiced",
              "tax_invoiced", reader)
          mask2 = mask2 and 0x0000_0002.inv()
        }
        2 -> {
          originalPrice = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("originalPrice", "original_price", reader)
          mask2 = mask2 and 0x0000_0004.inv()
        }
        3 -> {
          lockedDoShip = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("lockedDoShip", "locked_do_ship", reader)
          mask2 = mask2 and 0x0000_0008.inv()
        }
        4 -> {
          freeShipping = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("freeShipping", "free_shipping", reader)
          mask2 = mask2 and 0x0000_0010.inv()
        }
        5 -> {
          baseDiscountTaxCompensationInvoiced = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("baseDiscountTaxCompensationInvoiced",
              "base_discount_tax_compensation_invoiced", reader)
          mask2 = mask2 and 0x0000_0020.inv()
        }
        6 -> {
          discountAmount = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("discountAmount", "discount_amount", reader)
          mask2 = mask2 and 0x0000_0040.inv()
        }
        7 -> {
          taxCanceled = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxCanceled",
              "tax_canceled", reader)
          mask2 = mask2 and 0x0000_0080.inv()
        }
        8 -> {
          gwTaxAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwTaxAmount",
              "gw_tax_amount", reader)
          mask2 = mask2 and 0x0000_0100.inv()
        }
        9 -> {
          discountRefunded = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("discountRefunded", "discount_refunded", reader)
          mask2 = mask2 and 0x0000_0200.inv()
        }
        10 -> {
          // Example: "tax_percent": 8 stores 8 and clears mask2 bit 10, which is 0x0000_0400. A
          // value of 8.25 would fail in intAdapter instead.
          taxPercent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxPercent",
              "tax_percent", reader)
          mask2 = mask2 and 0x0000_0400.inv()
        }
        11 -> {
          gwPriceRefunded = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("gwPriceRefunded", "gw_price_refunded", reader)
          mask2 = mask2 and 0x0000_0800.inv()
        }
        12 -> {
          priceInclTax = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("priceInclTax", "price_incl_tax", reader)
          mask2 = mask2 and 0x0000_1000.inv()
        }
        13 -> {
          // Index 13 clears bit 13, which is 0x0000_2000. A payload that omits only this key is
          // the case traced at the completeness check below.
          price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
          mask2 = mask2 and 0x0000_2000.inv()
        }
        14 -> {
          productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "product_id", reader)
          mask2 = mask2 and 0x0000_4000.inv()
        }
        15 -> {
          taxBeforeDiscount = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("taxBeforeDiscount", "tax_before_discount", reader)
          mask2 = mask2 and 0x0000_8000.inv()
        }
        16 -> {
          baseTaxRefunded = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("baseTaxRefunded", "base_tax_refunded", reader)
          mask2 = mask2 and 0x0001_0000.inv()
        }
        17 -> {
          baseRowTotal = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("baseRowTotal", "base_row_total", reader)
          mask2 = mask2 and 0x0002_0000.inv()
        }
        18 -> {
          // sku is the first reference-typed property. The non-null value stored here is what
          // later lets the cast sku as String succeed on the direct path.
          sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
          mask2 = mask2 and 0x0004_0000.inv()
        }
        19 -> {
          baseDiscountRefunded = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("baseDiscountRefunded", "base_discount_refunded", reader)
          mask2 = mask2 and 0x0008_0000.inv()
        }
        20 -> {
          gwPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwPrice",
              "gw_price", reader)
          mask2 = mask2 and 0x0010_0000.inv()
        }
        21 -> {
          gwBasePrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwBasePrice",
              "gw_base_price", reader)
          mask2 = mask2 and 0x0020_0000.inv()
        }
        22 -> {
          gwId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwId", "gw_id",
              reader)
          mask2 = mask2 and 0x0040_0000.inv()
        }
        23 -> {
          qtyBackordered = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qtyBackordered",
              "qty_backordered", reader)
          mask2 = mask2 and 0x0080_0000.inv()
        }
        24 -> {
          discountTaxCompensationAmount = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("discountTaxCompensationAmount",
              "discount_tax_compensation_amount", reader)
          mask2 = mask2 and 0x0100_0000.inv()
        }
        25 -> {
          weight = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "weight",
              reader)
          mask2 = mask2 and 0x0200_0000.inv()
        }
        26 -> {
          baseOriginalPrice = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("baseOriginalPrice", "base_original_price", reader)
          mask2 = mask2 and 0x0400_0000.inv()
        }
        27 -> {
          baseTaxBeforeDiscount = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("baseTaxBeforeDiscount", "base_tax_before_discount",
              reader)
          mask2 = mask2 and 0x0800_0000.inv()
        }
        28 -> {
          quoteItemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quoteItemId",
              "quote_item_id", reader)
          mask2 = mask2 and 0x1000_0000.inv()
        }
        29 -> {
          gwPriceInvoiced = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("gwPriceInvoiced", "gw_price_invoiced", reader)
          // Clears bit 29. The mask is written as a Long literal and converted with toInt, which
          // keeps the same 32 bits; the result equals 0x2000_0000.inv().
          mask2 = mask2 and 0xdfff_ffff.toInt()
        }
        30 -> {
          rowWeight = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowWeight",
              "row_weight", reader)
          // Clears bit 30. 0xbfff_ffff.toInt() equals 0x4000_0000.inv().
          mask2 = mask2 and 0xbfff_ffff.toInt()
        }
        31 -> {
          additionalData = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("additionalData", "additional_data", reader)
          // Clears bit 31, the sign bit. 0x7fff_ffff already fits in Int, so no conversion is
          // needed. Once all 32 keys of indexes 0–31 have been read, mask2 is exactly 0.
          mask2 = mask2 and 0x7fff_ffff
        }
        32 -> {
          appliedRuleIds = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("appliedRuleIds", "applied_rule_ids", reader)
          // Index 32 moves to mask1 and restarts at its bit 0, while the option index keeps
          // counting. Bit number = index − 32.
          mask1 = mask1 and 0x0000_0001.inv()
        }
        33 -> {
          baseAmountRefunded = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("baseAmountRefunded", "base_amount_refunded", reader)
          mask1 = mask1 and 0x0000_0002.inv()
        }
        34 -> {
          basePriceInclTax = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("basePriceInclTax", "base_price_incl_tax", reader)
          mask1 = mask1 and 0x0000_0004.inv()
        }
        35 -> {
          noDiscount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noDiscount",
              "no_discount", reader)
          mask1 = mask1 and 0x0000_0008.inv()
        }
        36 -> {
          gwBasePriceRefunded = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("gwBasePriceRefunded", "gw_base_price_refunded", reader)
          mask1 = mask1 and 0x0000_0010.inv()
        }
        37 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask1 = mask1 and 0x0000_0020.inv()
        }
        38 -> {
          baseDiscountInvoiced = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("baseDiscountInvoiced", "base_discount_invoiced", reader)
          mask1 = mask1 and 0x0000_0040.inv()
        }
        39 -> {
          discountPercent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountPercent",
              "discount_percent", reader)
          mask1 = mask1 and 0x0000_0080.inv()
        }
        40 -> {
          extOrderItemId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("extOrderItemId", "ext_order_item_id", reader)
          mask1 = mask1 and 0x0000_0100.inv()
        }
        41 -> {
          orderId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "order_id",
              reader)
          mask1 = mask1 and 0x0000_0200.inv()
        }
        42 -> {
          gwTaxAmountRefunded = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("gwTaxAmountRefunded", "gw_tax_amount_refunded", reader)
          mask1 = mask1 and 0x0000_0400.inv()
        }
        43 -> {
          isVirtual = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVirtual",
              "is_virtual", reader)
          mask1 = mask1 and 0x0000_0800.inv()
        }
        44 -> {
          discountTaxCompensationInvoiced = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("discountTaxCompensationInvoiced",
              "discount_tax_compensation_invoiced", reader)
          mask1 = mask1 and 0x0000_1000.inv()
        }
        45 -> {
          gwBaseTaxAmount = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("gwBaseTaxAmount", "gw_base_tax_amount", reader)
          mask1 = mask1 and 0x0000_2000.inv()
        }
        46 -> {
          baseCost = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseCost",
              "base_cost", reader)
          mask1 = mask1 and 0x0000_4000.inv()
        }
        47 -> {
          discountTaxCompensationCanceled = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("discountTaxCompensationCanceled",
              "discount_tax_compensation_canceled", reader)
          mask1 = mask1 and 0x0000_8000.inv()
        }
        // Parsed by the delegate resolved for ZonedDateTime, which alone decides which text
        // formats are accepted. An explicit null for created_at fails the read instead of falling
        // back to the property's default.
        48 -> {
          createdAt = zonedDateTimeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
          mask1 = mask1 and 0x0001_0000.inv()
        }
        49 -> {
          description = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("description", "description", reader)
          mask1 = mask1 and 0x0002_0000.inv()
        }
        50 -> {
          qtyShipped = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qtyShipped",
              "qty_shipped", reader)
          mask1 = mask1 and 0x0004_0000.inv()
        }
        51 -> {
          qtyOrdered = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qtyOrdered",
              "qty_ordered", reader)
          mask1 = mask1 and 0x0008_0000.inv()
        }
        52 -> {
          rowTotal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowTotal",
              "row_total", reader)
          mask1 = mask1 and 0x0010_0000.inv()
        }
        53 -> {
          qtyCanceled = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qtyCanceled",
              "qty_canceled", reader)
          mask1 = mask1 and 0x0020_0000.inv()
        }
        54 -> {
          // A nested object decoded entirely by cartProductOptionAdapter. An error inside it
          // propagates out of this read, and no partial OrderItem is returned.
          productOption = cartProductOptionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("productOption", "product_option", reader)
          mask1 = mask1 and 0x0040_0000.inv()
        }
        55 -> {
          amountRefunded = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("amountRefunded", "amount_refunded", reader)
          mask1 = mask1 and 0x0080_0000.inv()
        }
        56 -> {
          gwBasePriceInvoiced = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("gwBasePriceInvoiced", "gw_base_price_invoiced", reader)
          mask1 = mask1 and 0x0100_0000.inv()
        }
        57 -> {
          gwTaxAmountInvoiced = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("gwTaxAmountInvoiced", "gw_tax_amount_invoiced", reader)
          mask1 = mask1 and 0x0200_0000.inv()
        }
        58 -> {
          // Same delegate and null rule as created_at. Index 58 clears mask1 bit 26, which is
          // 0x0400_0000.
          updatedAt = zonedDateTimeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("updatedAt", "updated_at", reader)
          mask1 = mask1 and 0x0400_0000.inv()
        }
        59 -> {
          basePrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basePrice",
              "base_price", reader)
          mask1 = mask1 and 0x0800_0000.inv()
        }
        60 -> {
          qtyInvoiced = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qtyInvoiced",
              "qty_invoiced", reader)
          mask1 = mask1 and 0x1000_0000.inv()
        }
        61 -> {
          rowInvoiced = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowInvoiced",
              "row_invoiced", reader)
          mask1 = mask1 and 0xdfff_ffff.toInt()
        }
        62 -> {
          rowTotalInclTax = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("rowTotalInclTax", "row_total_incl_tax", reader)
          mask1 = mask1 and 0xbfff_ffff.toInt()
        }
        63 -> {
          baseTaxAmount = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("baseTaxAmount", "base_tax_amount", reader)
          // Bit 31 of mask1. After indexes 32–63 have all been read, mask1 is exactly 0, mirroring
          // mask2.
          mask1 = mask1 and 0x7fff_ffff
        }
        64 -> {
          storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId", "store_id",
              reader)
          // Index 64 begins mask0 at bit 0. Only bits 0–20 of this mask are ever cleared, because
          // the table ends at index 84.
          mask0 = mask0 and 0x0000_0001.inv()
        }
        65 -> {
          baseDiscountTaxCompensationRefunded = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("baseDiscountTaxCompensationRefunded",
              "base_discount_tax_compensation_refunded", reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        66 -> {
          lockedDoInvoice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lockedDoInvoice",
              "locked_do_invoice", reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }
        67 -> {
          qtyReturned = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qtyReturned",
              "qty_returned", reader)
          mask0 = mask0 and 0x0000_0008.inv()
        }
        68 -> {
          discountTaxCompensationRefunded = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("discountTaxCompensationRefunded",
              "discount_tax_compensation_refunded", reader)
          mask0 = mask0 and 0x0000_0010.inv()
        }
        69 -> {
          // Index 69 is mask0 bit 5, which is 0x0000_0020.
          itemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "item_id",
              reader)
          mask0 = mask0 and 0x0000_0020.inv()
        }
        70 -> {
          baseDiscountAmount = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("baseDiscountAmount", "base_discount_amount", reader)
          mask0 = mask0 and 0x0000_0040.inv()
        }
        71 -> {
          // The nested extension_attributes object is decoded by its own delegate. A null result
          // throws here rather than leaving the property to its default.
          extensionAttributes = orderItemExtensionAttributesAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          mask0 = mask0 and 0x0000_0080.inv()
        }
        72 -> {
          gwBaseTaxAmountInvoiced = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("gwBaseTaxAmountInvoiced", "gw_base_tax_amount_invoiced",
              reader)
          mask0 = mask0 and 0x0000_0100.inv()
        }
        73 -> {
          taxRefunded = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxRefunded",
              "tax_refunded", reader)
          mask0 = mask0 and 0x0000_0200.inv()
        }
        74 -> {
          baseRowTotalInclTax = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("baseRowTotalInclTax", "base_row_total_incl_tax", reader)
          mask0 = mask0 and 0x0000_0400.inv()
        }
        75 -> {
          baseDiscountTaxCompensationAmount = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("baseDiscountTaxCompensationAmount",
              "base_discount_tax_compensation_amount", reader)
          mask0 = mask0 and 0x0000_0800.inv()
        }
        76 -> {
          eventId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "event_id",
              reader)
          mask0 = mask0 and 0x0000_1000.inv()
        }
        77 -> {
          // The last String property. Index 77 clears mask0 bit 13, which is 0x0000_2000.
          productType = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("productType", "product_type", reader)
          mask0 = mask0 and 0x0000_2000.inv()
        }
        78 -> {
          qtyRefunded = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qtyRefunded",
              "qty_refunded", reader)
          mask0 = mask0 and 0x0000_4000.inv()
        }
        79 -> {
          parentItemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentItemId",
              "parent_item_id", reader)
          mask0 = mask0 and 0x0000_8000.inv()
        }
        80 -> {
          baseRowInvoiced = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseRowInvoiced",
              "base_row_invoiced", reader)
          mask0 = mask0 and 0x0001_0000.inv()
        }
        81 -> {
          gwBaseTaxAmountRefunded = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("gwBaseTaxAmountRefunded", "gw_base_tax_amount_refunded",
              reader)
          mask0 = mask0 and 0x0002_0000.inv()
        }
        82 -> {
          isQtyDecimal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isQtyDecimal",
              "is_qty_decimal", reader)
          mask0 = mask0 and 0x0004_0000.inv()
        }
        83 -> {
          discountInvoiced = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("discountInvoiced", "discount_invoiced", reader)
          mask0 = mask0 and 0x0008_0000.inv()
        }
        84 -> {
          baseTaxInvoiced = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseTaxInvoiced",
              "base_tax_invoiced", reader)
          // The last bit in use: index 84 clears mask0 bit 20, which is 0x0010_0000. Bits 21–31
          // stay set for the completeness check below.
          mask0 = mask0 and 0x0010_0000.inv()
        }
        -1 -> {
          // Unknown keys are skipped name first, then value, so extra fields from the server
          // neither fail the read nor touch any mask. skipValue consumes the whole value, even a
          // nested object or array.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Throws if anything other than the object's end follows. Afterwards the reader sits just past
    // this object.
    reader.endObject()
    // The object is complete only when all 85 presence bits are cleared. That means mask2 and
    // mask1 are zero, and mask0 has its low 21 bits clear while its 11 untouched upper bits remain
    // set, which is 0xffe0_0000. Example: a payload lacking only price leaves mask2 = 0xffff_dfff,
    // so the else branch runs.
    if (mask2 == 0 && mask1 == 0 && mask0 == 0xffe0_0000.toInt()) {
      // Every key was seen, so every local holds a parsed value and the primary constructor runs
      // without reflection. Each as-cast succeeds because the branch that cleared that bit stored
      // a non-null value.
      return OrderItem(
          taxAmount = taxAmount,
          taxInvoiced = taxInvoiced,
          originalPrice = originalPrice,
          lockedDoShip = lockedDoShip,
          freeShipping = freeShipping,
          baseDiscountTaxCompensationInvoiced = baseDiscountTaxCompensationInvoiced,
          discountAmount = discountAmount,
          taxCanceled = taxCanceled,
          gwTaxAmount = gwTaxAmount,
          discountRefunded = discountRefunded,
          taxPercent = taxPercent,
          gwPriceRefunded = gwPriceRefunded,
          priceInclTax = priceInclTax,
          price = price,
          productId = productId,
          taxBeforeDiscount = taxBeforeDiscount,
          baseTaxRefunded = baseTaxRefunded,
          baseRowTotal = baseRowTotal,
          sku = sku as String,
          baseDiscountRefunded = baseDiscountRefunded,
          gwPrice = gwPrice,
          gwBasePrice = gwBasePrice,
          gwId = gwId,
          qtyBackordered = qtyBackordered,
          discountTaxCompensationAmount = discountTaxCompensationAmount,
          weight = weight,
          baseOriginalPrice = baseOriginalPrice,
          baseTaxBeforeDiscount = baseTaxBeforeDiscount,
          quoteItemId = quoteItemId,
          gwPriceInvoiced = gwPriceInvoiced,
          rowWeight = rowWeight,
          additionalData = additionalData as String,
          appliedRuleIds = appliedRuleIds as String,
          baseAmountRefunded = baseAmountRefunded,
          basePriceInclTax = basePriceInclTax,
          noDiscount = noDiscount,
          gwBasePriceRefunded = gwBasePriceRefunded,
          name = name as String,
          baseDiscountInvoiced = baseDiscountInvoiced,
          discountPercent = discountPercent,
          extOrderItemId = extOrderItemId as String,
          orderId = orderId,
          gwTaxAmountRefunded = gwTaxAmountRefunded,
          isVirtual = isVirtual,
          discountTaxCompensationInvoiced = discountTaxCompensationInvoiced,
          gwBaseTaxAmount = gwBaseTaxAmount,
          baseCost = baseCost,
          discountTaxCompensationCanceled = discountTaxCompensationCanceled,
          createdAt = createdAt as ZonedDateTime,
          description = description as String,
          qtyShipped = qtyShipped,
          qtyOrdered = qtyOrdered,
          rowTotal = rowTotal,
          qtyCanceled = qtyCanceled,
          productOption = productOption as CartProductOption,
          amountRefunded = amountRefunded,
          gwBasePriceInvoiced = gwBasePriceInvoiced,
          gwTaxAmountInvoiced = gwTaxAmountInvoiced,
          updatedAt = updatedAt as ZonedDateTime,
          basePrice = basePrice,
          qtyInvoiced = qtyInvoiced,
          rowInvoiced = rowInvoiced,
          rowTotalInclTax = rowTotalInclTax,
          baseTaxAmount = baseTaxAmount,
          storeId = storeId,
          baseDiscountTaxCompensationRefunded = baseDiscountTaxCompensationRefunded,
          lockedDoInvoice = lockedDoInvoice,
          qtyReturned = qtyReturned,
          discountTaxCompensationRefunded = discountTaxCompensationRefunded,
          itemId = itemId,
          baseDiscountAmount = baseDiscountAmount,
          extensionAttributes = extensionAttributes as OrderItemExtensionAttributes,
          gwBaseTaxAmountInvoiced = gwBaseTaxAmountInvoiced,
          taxRefunded = taxRefunded,
          baseRowTotalInclTax = baseRowTotalInclTax,
          baseDiscountTaxCompensationAmount = baseDiscountTaxCompensationAmount,
          eventId = eventId,
          productType = productType as String,
          qtyRefunded = qtyRefunded,
          parentItemId = parentItemId,
          baseRowInvoiced = baseRowInvoiced,
          gwBaseTaxAmountRefunded = gwBaseTaxAmountRefunded,
          isQtyDecimal = isQtyDecimal,
          discountInvoiced = discountInvoiced,
          baseTaxInvoiced = baseTaxInvoiced)
    } else {
      // Uses the cached constructor or finds OrderItem's defaults-aware one. Its parameters are
      // the 85 property types in declaration order, then ceil(85 / 32) = 3 Int masks, then the
      // marker type. If OrderItem's properties change in order, type or count, this list must
      // change with them, or the lookup throws NoSuchMethodException.
      val localConstructor = this.constructorRef ?: OrderItem::class.java.getDeclaredConstructor(
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, String::class.java, String::class.java,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          ZonedDateTime::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          CartProductOption::class.java, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          ZonedDateTime::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          OrderItemExtensionAttributes::class.java, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes the locals, then mask2, mask1 and mask0 in parameter-group order, then null for the
      // marker. For every set bit the constructor uses the property's default and ignores the
      // passed local. For example, with price missing, bit 13 of mask2 is set and the 0.0 in price
      // is replaced by OrderItem's default. Exceptions thrown inside the constructor surface
      // wrapped in InvocationTargetException.
      return localConstructor.newInstance(
          taxAmount,
          taxInvoiced,
          originalPrice,
          lockedDoShip,
          freeShipping,
          baseDiscountTaxCompensationInvoiced,
          discountAmount,
          taxCanceled,
          gwTaxAmount,
          discountRefunded,
          taxPercent,
          gwPriceRefunded,
          priceInclTax,
          price,
          productId,
          taxBeforeDiscount,
          baseTaxRefunded,
          baseRowTotal,
          sku,
          baseDiscountRefunded,
          gwPrice,
          gwBasePrice,
          gwId,
          qtyBackordered,
          discountTaxCompensationAmount,
          weight,
          baseOriginalPrice,
          baseTaxBeforeDiscount,
          quoteItemId,
          gwPriceInvoiced,
          rowWeight,
          additionalData,
          appliedRuleIds,
          baseAmountRefunded,
          basePriceInclTax,
          noDiscount,
          gwBasePriceRefunded,
          name,
          baseDiscountInvoiced,
          discountPercent,
          extOrderItemId,
          orderId,
          gwTaxAmountRefunded,
          isVirtual,
          discountTaxCompensationInvoiced,
          gwBaseTaxAmount,
          baseCost,
          discountTaxCompensationCanceled,
          createdAt,
          description,
          qtyShipped,
          qtyOrdered,
          rowTotal,
          qtyCanceled,
          productOption,
          amountRefunded,
          gwBasePriceInvoiced,
          gwTaxAmountInvoiced,
          updatedAt,
          basePrice,
          qtyInvoiced,
          rowInvoiced,
          rowTotalInclTax,
          baseTaxAmount,
          storeId,
          baseDiscountTaxCompensationRefunded,
          lockedDoInvoice,
          qtyReturned,
          discountTaxCompensationRefunded,
          itemId,
          baseDiscountAmount,
          extensionAttributes,
          gwBaseTaxAmountInvoiced,
          taxRefunded,
          baseRowTotalInclTax,
          baseDiscountTaxCompensationAmount,
          eventId,
          productType,
          qtyRefunded,
          parentItemId,
          baseRowInvoiced,
          gwBaseTaxAmountRefunded,
          isQtyDecimal,
          discountInvoiced,
          baseTaxInvoiced,
          mask2,
          mask1,
          mask0,
          null)
    }
  }

  /**
   * Writes value_ as one JSON object holding all 85 keys, in the same order as the option table,
   * with each value handed to the delegate for its type. Properties are written even when they
   * equal their defaults, so reading this output back supplies every key rather than falling back
   * to defaults.
   */
  override fun toJson(writer: JsonWriter, value_: OrderItem?) {
    // A null value_ throws before anything is written, so the writer is never left with an opened
    // object. Callers who want a JSON null must wrap this adapter with nullSafe, as the message
    // says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Opens the object that endObject closes at the end. Each pair below writes the name first and
    // the value second, the order JsonWriter requires.
    writer.beginObject()
    writer.name("tax_amount")
    doubleAdapter.toJson(writer, value_.taxAmount)
    writer.name("tax_invoiced")
    doubleAdapter.toJson(writer, value_.taxInvoiced)
    writer.name("original_price")
    doubleAdapter.toJson(writer, value_.originalPrice)
    writer.name("locked_do_ship")
    doubleAdapter.toJson(writer, value_.lockedDoShip)
    writer.name("free_shipping")
    doubleAdapter.toJson(writer, value_.freeShipping)
    writer.name("base_discount_tax_compensation_invoiced")
    doubleAdapter.toJson(writer, value_.baseDiscountTaxCompensationInvoiced)
    writer.name("discount_amount")
    doubleAdapter.toJson(writer, value_.discountAmount)
    writer.name("tax_canceled")
    doubleAdapter.toJson(writer, value_.taxCanceled)
    writer.name("gw_tax_amount")
    doubleAdapter.toJson(writer, value_.gwTaxAmount)
    writer.name("discount_refunded")
    doubleAdapter.toJson(writer, value_.discountRefunded)
    writer.name("tax_percent")
    // Int properties go through intAdapter, so they appear as JSON numbers with no fractional
    // part.
    intAdapter.toJson(writer, value_.taxPercent)
    writer.name("gw_price_refunded")
    doubleAdapter.toJson(writer, value_.gwPriceRefunded)
    writer.name("price_incl_tax")
    doubleAdapter.toJson(writer, value_.priceInclTax)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("product_id")
    intAdapter.toJson(writer, value_.productId)
    writer.name("tax_before_discount")
    doubleAdapter.toJson(writer, value_.taxBeforeDiscount)
    writer.name("base_tax_refunded")
    doubleAdapter.toJson(writer, value_.baseTaxRefunded)
    writer.name("base_row_total")
    doubleAdapter.toJson(writer, value_.baseRowTotal)
    writer.name("sku")
    // All seven String properties are written through the shared stringAdapter.
    stringAdapter.toJson(writer, value_.sku)
    writer.name("base_discount_refunded")
    doubleAdapter.toJson(writer, value_.baseDiscountRefunded)
    writer.name("gw_price")
    doubleAdapter.toJson(writer, value_.gwPrice)
    writer.name("gw_base_price")
    doubleAdapter.toJson(writer, value_.gwBasePrice)
    writer.name("gw_id")
    intAdapter.toJson(writer, value_.gwId)
    writer.name("qty_backordered")
    intAdapter.toJson(writer, value_.qtyBackordered)
    writer.name("discount_tax_compensation_amount")
    doubleAdapter.toJson(writer, value_.discountTaxCompensationAmount)
    writer.name("weight")
    doubleAdapter.toJson(writer, value_.weight)
    writer.name("base_original_price")
    doubleAdapter.toJson(writer, value_.baseOriginalPrice)
    writer.name("base_tax_before_discount")
    doubleAdapter.toJson(writer, value_.baseTaxBeforeDiscount)
    writer.name("quote_item_id")
    intAdapter.toJson(writer, value_.quoteItemId)
    writer.name("gw_price_invoiced")
    doubleAdapter.toJson(writer, value_.gwPriceInvoiced)
    writer.name("row_weight")
    doubleAdapter.toJson(writer, value_.rowWeight)
    writer.name("additional_data")
    stringAdapter.toJson(writer, value_.additionalData)
    writer.name("applied_rule_ids")
    stringAdapter.toJson(writer, value_.appliedRuleIds)
    writer.name("base_amount_refunded")
    doubleAdapter.toJson(writer, value_.baseAmountRefunded)
    writer.name("base_price_incl_tax")
    doubleAdapter.toJson(writer, value_.basePriceInclTax)
    writer.name("no_discount")
    doubleAdapter.toJson(writer, value_.noDiscount)
    writer.name("gw_base_price_refunded")
    doubleAdapter.toJson(writer, value_.gwBasePriceRefunded)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("base_discount_invoiced")
    doubleAdapter.toJson(writer, value_.baseDiscountInvoiced)
    writer.name("discount_percent")
    intAdapter.toJson(writer, value_.discountPercent)
    writer.name("ext_order_item_id")
    stringAdapter.toJson(writer, value_.extOrderItemId)
    writer.name("order_id")
    intAdapter.toJson(writer, value_.orderId)
    writer.name("gw_tax_amount_refunded")
    doubleAdapter.toJson(writer, value_.gwTaxAmountRefunded)
    writer.name("is_virtual")
    intAdapter.toJson(writer, value_.isVirtual)
    writer.name("discount_tax_compensation_invoiced")
    doubleAdapter.toJson(writer, value_.discountTaxCompensationInvoiced)
    writer.name("gw_base_tax_amount")
    doubleAdapter.toJson(writer, value_.gwBaseTaxAmount)
    writer.name("base_cost")
    doubleAdapter.toJson(writer, value_.baseCost)
    writer.name("discount_tax_compensation_canceled")
    doubleAdapter.toJson(writer, value_.discountTaxCompensationCanceled)
    writer.name("created_at")
    // Dates are written by the same zonedDateTimeAdapter that fromJson uses to parse created_at
    // and updated_at.
    zonedDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("qty_shipped")
    intAdapter.toJson(writer, value_.qtyShipped)
    writer.name("qty_ordered")
    intAdapter.toJson(writer, value_.qtyOrdered)
    writer.name("row_total")
    doubleAdapter.toJson(writer, value_.rowTotal)
    writer.name("qty_canceled")
    intAdapter.toJson(writer, value_.qtyCanceled)
    writer.name("product_option")
    // Nested objects are written by their own delegates, directly after their key name and inside
    // this object.
    cartProductOptionAdapter.toJson(writer, value_.productOption)
    writer.name("amount_refunded")
    doubleAdapter.toJson(writer, value_.amountRefunded)
    writer.name("gw_base_price_invoiced")
    doubleAdapter.toJson(writer, value_.gwBasePriceInvoiced)
    writer.name("gw_tax_amount_invoiced")
    doubleAdapter.toJson(writer, value_.gwTaxAmountInvoiced)
    writer.name("updated_at")
    zonedDateTimeAdapter.toJson(writer, value_.updatedAt)
    writer.name("base_price")
    doubleAdapter.toJson(writer, value_.basePrice)
    writer.name("qty_invoiced")
    intAdapter.toJson(writer, value_.qtyInvoiced)
    writer.name("row_invoiced")
    doubleAdapter.toJson(writer, value_.rowInvoiced)
    writer.name("row_total_incl_tax")
    doubleAdapter.toJson(writer, value_.rowTotalInclTax)
    writer.name("base_tax_amount")
    doubleAdapter.toJson(writer, value_.baseTaxAmount)
    writer.name("store_id")
    intAdapter.toJson(writer, value_.storeId)
    writer.name("base_discount_tax_compensation_refunded")
    doubleAdapter.toJson(writer, value_.baseDiscountTaxCompensationRefunded)
    writer.name("locked_do_invoice")
    intAdapter.toJson(writer, value_.lockedDoInvoice)
    writer.name("qty_returned")
    intAdapter.toJson(writer, value_.qtyReturned)
    writer.name("discount_tax_compensation_refunded")
    doubleAdapter.toJson(writer, value_.discountTaxCompensationRefunded)
    writer.name("item_id")
    intAdapter.toJson(writer, value_.itemId)
    writer.name("base_discount_amount")
    doubleAdapter.toJson(writer, value_.baseDiscountAmount)
    writer.name("extension_attributes")
    orderItemExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.name("gw_base_tax_amount_invoiced")
    doubleAdapter.toJson(writer, value_.gwBaseTaxAmountInvoiced)
    writer.name("tax_refunded")
    doubleAdapter.toJson(writer, value_.taxRefunded)
    writer.name("base_row_total_incl_tax")
    doubleAdapter.toJson(writer, value_.baseRowTotalInclTax)
    writer.name("base_discount_tax_compensation_amount")
    doubleAdapter.toJson(writer, value_.baseDiscountTaxCompensationAmount)
    writer.name("event_id")
    intAdapter.toJson(writer, value_.eventId)
    writer.name("product_type")
    stringAdapter.toJson(writer, value_.productType)
    writer.name("qty_refunded")
    intAdapter.toJson(writer, value_.qtyRefunded)
    writer.name("parent_item_id")
    intAdapter.toJson(writer, value_.parentItemId)
    writer.name("base_row_invoiced")
    doubleAdapter.toJson(writer, value_.baseRowInvoiced)
    writer.name("gw_base_tax_amount_refunded")
    doubleAdapter.toJson(writer, value_.gwBaseTaxAmountRefunded)
    writer.name("is_qty_decimal")
    intAdapter.toJson(writer, value_.isQtyDecimal)
    writer.name("discount_invoiced")
    doubleAdapter.toJson(writer, value_.discountInvoiced)
    writer.name("base_tax_invoiced")
    doubleAdapter.toJson(writer, value_.baseTaxInvoiced)
    // Closes the object. An exception from any delegate above skips this call and leaves the
    // object unclosed in the writer.
    writer.endObject()
  }
}
