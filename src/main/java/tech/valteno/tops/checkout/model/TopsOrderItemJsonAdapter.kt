/*
 * Converts a TopsOrderItem to and from a flat JSON object of 86 named properties, using Moshi's
 * streaming reader and writer. Reading matches each name against a fixed option table and decodes
 * its value with one of six delegate adapters obtained from Moshi at construction. Each decoded
 * property also clears its own bit in one of three Int masks. When the object ends, a read that
 * saw every name calls the TopsOrderItem constructor directly; any other read passes the masks to
 * Kotlin's default-argument constructor, found by reflection and cached in constructorRef. Writing
 * emits every property in the option table's order, and that one shared order also fixes the
 * branch numbers, bit positions and constructor parameter lists.
 */
package tech.valteno.tops.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.model.CartProductOption
import tech.valteno.mmonetworking.model.OrderItemExtensionAttributes

/**
 * Each delegate adapter is resolved once from the given Moshi instance when this adapter is built.
 * They are then reused for every read and write, so a property type with no adapter available
 * fails here rather than on first use.
 */
class TopsOrderItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopsOrderItem>() {

  /**
   * Position in this list is the number selectName returns and the number each when branch in
   * fromJson matches on. Index i owns bit i % 32 of mask i / 32. Inserting a name anywhere but the
   * end shifts every later branch, bit and constructor argument, so all of them must be renumbered
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("taxAmount", "taxInvoiced",
      "originalPrice", "lockedDoShip", "freeShipping", "baseDiscountTaxCompensationInvoiced",
      "discountAmount", "taxCanceled", "gwTaxAmount", "discountRefunded", "taxPercent",
      "gwPriceRefunded", "priceInclTax", "price", "productId", "taxBeforeDiscount",
      "baseTaxRefunded", "sku", "baseDiscountRefunded", "gwPrice", "gwBasePrice", "gwId",
      "qtyBackordered", "discountTaxCompensationAmount", "weight", "baseOriginalPrice",
      "baseTaxBeforeDiscount", "quoteItemId", "gwPriceInvoiced", "rowWeight", "additionalData",
      "appliedRuleIds", "baseAmountRefunded", "basePriceInclTax", "noDiscount",
      "gwBasePriceRefunded", "name", "baseDiscountInvoiced", "discountPercent", "extOrderItemId",
      "orderId", "gwTaxAmountRefunded", "isVirtual", "discountTaxCompensationInvoiced",
      "gwBaseTaxAmount", "baseCost", "discountTaxCompensationCanceled", "createdAt", "description",
      "qtyShipped", "qtyOrdered", "rowTotal", "qtyCanceled", "productOption", "amountRefunded",
      "gwBasePriceInvoiced", "gwTaxAmountInvoiced", "updatedAt", "basePrice", "qtyInvoiced",
      "rowInvoiced", "rowTotalInclTax", "baseTaxAmount", "storeId",
      "baseDiscountTaxCompensationRefunded", "lockedDoInvoice", "qtyReturned",
      "discountTaxCompensationRefunded", "itemId", "baseDiscountAmount", "extensionAttributes",
      "gwBaseTaxAmountInvoiced", "taxRefunded", "baseRowTotalInclTax",
      "baseDiscountTaxCompensationAmount", "eventId", "productType", "qtyRefunded", "parentItemId",
      "baseRowInvoiced", "gwBaseTaxAmountRefunded", "isQtyDecimal", "discountInvoiced",
      "baseTaxInvoiced", "imageUrl", "cloudinaryUrl")

  /**
   * One adapter serves all Double properties, not only taxAmount. The third argument is only the
   * field name Moshi reports if the lookup fails. Double::class.java is the primitive double type.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "taxAmount")

  /**
   * Shared by every Int property, including the ids, quantities, percentages and the isVirtual,
   * lockedDoInvoice and isQtyDecimal values, which are carried as plain integers.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "taxPercent")

  /**
   * The adapter's type admits null, but fromJson turns a null result into an error for every
   * String property, so a JSON null never reaches the constructor.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "sku")

  /**
   * Reads and writes createdAt and updatedAt. The timestamp text format is whatever the
   * ZonedDateTime adapter registered with this Moshi instance uses.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")

  /**
   * Reads and writes the whole nested productOption value in a single call, so this adapter never
   * walks that object's fields itself.
   */
  private val cartProductOptionAdapter: JsonAdapter<CartProductOption?> =
      moshi.adapter(CartProductOption::class.java, emptySet(), "productOption")

  /**
   * Handles the nested extensionAttributes value as one unit, in the same way productOption is
   * handled.
   */
  private val orderItemExtensionAttributesAdapter: JsonAdapter<OrderItemExtensionAttributes?> =
      moshi.adapter(OrderItemExtensionAttributes::class.java, emptySet(), "extensionAttributes")

  @Volatile
  private var constructorRef: Constructor<TopsOrderItem>? = null

  /**
   * The capacity of 35 matches the result exactly: 21 characters of prefix, 13 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("TopsOrderItem").append(')')
  }

  /**
   * Reads one JSON object and returns a new TopsOrderItem. It throws JsonDataException when a
   * known name holds null, and the reader throws if the next token is not an object. Names absent
   * from the JSON are settled by the mask check after the loop, not inside it.
   */
  override fun fromJson(reader: JsonReader): TopsOrderItem {
    // These starting values are placeholders. They reach the constructor only through the
    // reflective path, and only for names never read. There, a set bit makes Kotlin's
    // default-argument constructor replace the placeholder with the parameter's declared default,
    // where one exists.
    var taxAmount: Double? = 0.0
    var taxInvoiced: Double? = 0.0
    var originalPrice: Double? = 0.0
    var lockedDoShip: Double? = 0.0
    var freeShipping: Double? = 0.0
    var baseDiscountTaxCompensationInvoiced: Double? = 0.0
    var discountAmount: Double? = 0.0
    var taxCanceled: Double? = 0.0
    var gwTaxAmount: Double? = 0.0
    var discountRefunded: Double? = 0.0
    var taxPercent: Int? = 0
    var gwPriceRefunded: Double? = 0.0
    var priceInclTax: Double? = 0.0
    var price: Double? = 0.0
    var productId: Int? = 0
    var taxBeforeDiscount: Double? = 0.0
    var baseTaxRefunded: Double? = 0.0
    // Reference-typed locals start as null rather than a value. The direct constructor call can
    // still cast them to non-null types, because that path runs only after every one of them has
    // been reassigned.
    var sku: String? = null
    var baseDiscountRefunded: Double? = 0.0
    var gwPrice: Double? = 0.0
    var gwBasePrice: Double? = 0.0
    var gwId: Int? = 0
    var qtyBackordered: Int? = 0
    var discountTaxCompensationAmount: Double? = 0.0
    var weight: Double? = 0.0
    var baseOriginalPrice: Double? = 0.0
    var baseTaxBeforeDiscount: Double? = 0.0
    var quoteItemId: Int? = 0
    var gwPriceInvoiced: Double? = 0.0
    var rowWeight: Double? = 0.0
    var additionalData: String? = null
    var appliedRuleIds: String? = null
    var baseAmountRefunded: Double? = 0.0
    var basePriceInclTax: Double? = 0.0
    var noDiscount: Double? = 0.0
    var gwBasePriceRefunded: Double? = 0.0
    var name: String? = null
    var baseDiscountInvoiced: Double? = 0.0
    var discountPercent: Int? = 0
    var extOrderItemId: String? = null
    var orderId: Int? = 0
    var gwTaxAmountRefunded: Double? = 0.0
    var isVirtual: Int? = 0
    var discountTaxCompensationInvoiced: Double? = 0.0
    var gwBaseTaxAmount: Double? = 0.0
    var baseCost: Double? = 0.0
    var discountTaxCompensationCanceled: Double? = 0.0
    var createdAt: ZonedDateTime? = null
    var description: String? = null
    var qtyShipped: Int? = 0
    var qtyOrdered: Int? = 0
    var rowTotal: Double? = 0.0
    var qtyCanceled: Int? = 0
    var productOption: CartProductOption? = null
    var amountRefunded: Double? = 0.0
    var gwBasePriceInvoiced: Double? = 0.0
    var gwTaxAmountInvoiced: Double? = 0.0
    var updatedAt: ZonedDateTime? = null
    var basePrice: Double? = 0.0
    var qtyInvoiced: Int? = 0
    var rowInvoiced: Double? = 0.0
    var rowTotalInclTax: Double? = 0.0
    var baseTaxAmount: Double? = 0.0
    var storeId: Int? = 0
    var baseDiscountTaxCompensationRefunded: Double? = 0.0
    var lockedDoInvoice: Int? = 0
    var qtyReturned: Int? = 0
    var discountTaxCompensationRefunded: Double? = 0.0
    var itemId: Int? = 0
    var baseDiscountAmount: Double? = 0.0
    var extensionAttributes: OrderItemExtensionAttributes? = null
    var gwBaseTaxAmountInvoiced: Double? = 0.0
    var taxRefunded: Double? = 0.0
    var baseRowTotalInclTax: Double? = 0.0
    var baseDiscountTaxCompensationAmount: Double? = 0.0
    var eventId: Int? = 0
    var productType: String? = null
    var qtyRefunded: Int? = 0
    var parentItemId: Int? = 0
    var baseRowInvoiced: Double? = 0.0
    var gwBaseTaxAmountRefunded: Double? = 0.0
    var isQtyDecimal: Int? = 0
    var discountInvoiced: Double? = 0.0
    var baseTaxInvoiced: Double? = 0.0
    var imageUrl: String? = null
    var cloudinaryUrl: String? = null
    // All 32 bits of each mask start set, meaning every property is not yet read. Three Ints cover
    // 86 properties: mask0 holds indices 0 to 31, mask1 holds 32 to 63, and mask2 holds 64 to 85
    // in its low 22 bits.
    var mask0 = -1
    var mask1 = -1
    var mask2 = -1
    // The reader must be positioned at an object start. An array, a primitive or a top-level null
    // throws here before any field is touched.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next name against the prepared options and returns its index, or
      // -1 when the name is not in the table.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array. The reader
          // therefore lands on the next name, and an unknown field cannot desynchronise the loop.
          reader.skipValue()
        }
        // Every branch follows the same pattern. It decodes with the type's adapter, throws
        // JsonDataException naming the property and the reader path if the result is null, and
        // then clears the property's bit. If a name repeats, the later value overwrites the
        // earlier one and the bit simply stays cleared.
        0 -> {
          taxAmount = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxAmount",
              "taxAmount", reader)
          // Index 0 maps to bit 0, so 0x00000001.inv() is 0xFFFFFFFE, and the and operation clears
          // only that bit.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          taxInvoiced = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxInvoiced",
              "taxInvoiced", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          originalPrice = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originalPrice",
              "originalPrice", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          lockedDoShip = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lockedDoShip",
              "lockedDoShip", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          freeShipping = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeShipping",
              "freeShipping", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          baseDiscountTaxCompensationInvoiced =
              this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseDiscountTaxCompensationInvoiced",
              "baseDiscountTaxCompensationInvoiced", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          discountAmount = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountAmount",
              "discountAmount", reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          taxCanceled = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxCanceled",
              "taxCanceled", reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          gwTaxAmount = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwTaxAmount",
              "gwTaxAmount", reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          discountRefunded = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountRefunded",
              "discountRefunded", reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        // Index 10 is the first Int-typed property, so it uses intAdapter. Its bit is 1 shl 10 =
        // 0x400.
        10 -> {
          taxPercent = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxPercent",
              "taxPercent", reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          gwPriceRefunded = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwPriceRefunded",
              "gwPriceRefunded", reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          priceInclTax = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceInclTax",
              "priceInclTax", reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          // For index 13 the cleared bit is 1 shl 13 = 0x2000. A mask0 of -1 becomes 0xFFFFDFFF
          // after price is read.
          price = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          productId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "productId", reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          taxBeforeDiscount = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxBeforeDiscount",
              "taxBeforeDiscount", reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          baseTaxRefunded = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseTaxRefunded",
              "baseTaxRefunded", reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          // Index 17 clears 1 shl 17 = 0x20000. A null sku throws even though the local variable
          // and stringAdapter both admit null.
          sku = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          baseDiscountRefunded = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseDiscountRefunded",
              "baseDiscountRefunded", reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          gwPrice = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwPrice",
              "gwPrice", reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
          gwBasePrice = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwBasePrice",
              "gwBasePrice", reader)
          mask0 = mask0 and 0x00100000.inv()
        }
        21 -> {
          gwId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwId", "gwId",
              reader)
          mask0 = mask0 and 0x00200000.inv()
        }
        // From index 22 on, each mask is written as the already-inverted 32-bit literal converted
        // with toInt(). For example, 0xFFBFFFFF equals not (1 shl 22), and the result is the same
        // as the inv() form used above.
        22 -> {
          qtyBackordered = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qtyBackordered",
              "qtyBackordered", reader)
          mask0 = mask0 and 0xFFBFFFFF.toInt()
        }
        23 -> {
          discountTaxCompensationAmount =
              this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountTaxCompensationAmount",
              "discountTaxCompensationAmount", reader)
          mask0 = mask0 and 0xFF7FFFFF.toInt()
        }
        24 -> {
          weight = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight",
              "weight", reader)
          mask0 = mask0 and 0xFEFFFFFF.toInt()
        }
        25 -> {
          baseOriginalPrice = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseOriginalPrice",
              "baseOriginalPrice", reader)
          mask0 = mask0 and 0xFDFFFFFF.toInt()
        }
        26 -> {
          baseTaxBeforeDiscount =
              this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseTaxBeforeDiscount",
              "baseTaxBeforeDiscount", reader)
          mask0 = mask0 and 0xFBFFFFFF.toInt()
        }
        27 -> {
          quoteItemId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quoteItemId",
              "quoteItemId", reader)
          mask0 = mask0 and 0xF7FFFFFF.toInt()
        }
        28 -> {
          gwPriceInvoiced = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwPriceInvoiced",
              "gwPriceInvoiced", reader)
          mask0 = mask0 and 0xEFFFFFFF.toInt()
        }
        29 -> {
          rowWeight = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowWeight",
              "rowWeight", reader)
          mask0 = mask0 and 0xDFFFFFFF.toInt()
        }
        30 -> {
          additionalData = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additionalData",
              "additionalData", reader)
          mask0 = mask0 and 0xBFFFFFFF.toInt()
        }
        // Index 31 is the sign bit of mask0. The literal 0x7FFFFFFF already fits in an Int, so it
        // needs no toInt() conversion.
        31 -> {
          appliedRuleIds = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appliedRuleIds",
              "appliedRuleIds", reader)
          mask0 = mask0 and 0x7FFFFFFF
        }
        // Index 32 wraps to mask1, bit 0, so 0xFFFFFFFE clears the lowest bit of the second mask.
        32 -> {
          baseAmountRefunded = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseAmountRefunded",
              "baseAmountRefunded", reader)
          mask1 = mask1 and 0xFFFFFFFE.toInt()
        }
        33 -> {
          basePriceInclTax = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basePriceInclTax",
              "basePriceInclTax", reader)
          mask1 = mask1 and 0xFFFFFFFD.toInt()
        }
        34 -> {
          noDiscount = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noDiscount",
              "noDiscount", reader)
          mask1 = mask1 and 0xFFFFFFFB.toInt()
        }
        35 -> {
          gwBasePriceRefunded = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwBasePriceRefunded",
              "gwBasePriceRefunded", reader)
          mask1 = mask1 and 0xFFFFFFF7.toInt()
        }
        36 -> {
          name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask1 = mask1 and 0xFFFFFFEF.toInt()
        }
        37 -> {
          baseDiscountInvoiced = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseDiscountInvoiced",
              "baseDiscountInvoiced", reader)
          mask1 = mask1 and 0xFFFFFFDF.toInt()
        }
        38 -> {
          discountPercent = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountPercent",
              "discountPercent", reader)
          mask1 = mask1 and 0xFFFFFFBF.toInt()
        }
        39 -> {
          extOrderItemId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extOrderItemId",
              "extOrderItemId", reader)
          mask1 = mask1 and 0xFFFFFF7F.toInt()
        }
        40 -> {
          orderId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
              "orderId", reader)
          mask1 = mask1 and 0xFFFFFEFF.toInt()
        }
        41 -> {
          gwTaxAmountRefunded = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwTaxAmountRefunded",
              "gwTaxAmountRefunded", reader)
          mask1 = mask1 and 0xFFFFFDFF.toInt()
        }
        42 -> {
          isVirtual = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVirtual",
              "isVirtual", reader)
          mask1 = mask1 and 0xFFFFFBFF.toInt()
        }
        43 -> {
          discountTaxCompensationInvoiced =
              this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountTaxCompensationInvoiced",
              "discountTaxCompensationInvoiced", reader)
          mask1 = mask1 and 0xFFFFF7FF.toInt()
        }
        44 -> {
          gwBaseTaxAmount = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwBaseTaxAmount",
              "gwBaseTaxAmount", reader)
          mask1 = mask1 and 0xFFFFEFFF.toInt()
        }
        45 -> {
          baseCost = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseCost",
              "baseCost", reader)
          mask1 = mask1 and 0xFFFFDFFF.toInt()
        }
        46 -> {
          discountTaxCompensationCanceled =
              this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountTaxCompensationCanceled",
              "discountTaxCompensationCanceled", reader)
          mask1 = mask1 and 0xFFFFBFFF.toInt()
        }
        // The ZonedDateTime adapter decodes the timestamp. An explicit JSON null throws here,
        // while an absent createdAt leaves bit 15 of mask1 set for the constructor's default.
        47 -> {
          createdAt = this.zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "createdAt", reader)
          mask1 = mask1 and 0xFFFF7FFF.toInt()
        }
        48 -> {
          description = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask1 = mask1 and 0xFFFEFFFF.toInt()
        }
        49 -> {
          qtyShipped = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qtyShipped",
              "qtyShipped", reader)
          mask1 = mask1 and 0xFFFDFFFF.toInt()
        }
        50 -> {
          qtyOrdered = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qtyOrdered",
              "qtyOrdered", reader)
          mask1 = mask1 and 0xFFFBFFFF.toInt()
        }
        51 -> {
          rowTotal = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowTotal",
              "rowTotal", reader)
          mask1 = mask1 and 0xFFF7FFFF.toInt()
        }
        52 -> {
          qtyCanceled = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qtyCanceled",
              "qtyCanceled", reader)
          mask1 = mask1 and 0xFFEFFFFF.toInt()
        }
        // The whole nested productOption object is decoded by its own adapter. Index 53 maps to
        // bit 21 of mask1, which is 0xFFDFFFFF after inversion.
        53 -> {
          productOption = this.cartProductOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productOption",
              "productOption", reader)
          mask1 = mask1 and 0xFFDFFFFF.toInt()
        }
        54 -> {
          amountRefunded = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountRefunded",
              "amountRefunded", reader)
          mask1 = mask1 and 0xFFBFFFFF.toInt()
        }
        55 -> {
          gwBasePriceInvoiced = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwBasePriceInvoiced",
              "gwBasePriceInvoiced", reader)
          mask1 = mask1 and 0xFF7FFFFF.toInt()
        }
        56 -> {
          gwTaxAmountInvoiced = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwTaxAmountInvoiced",
              "gwTaxAmountInvoiced", reader)
          mask1 = mask1 and 0xFEFFFFFF.toInt()
        }
        57 -> {
          updatedAt = this.zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
              "updatedAt", reader)
          mask1 = mask1 and 0xFDFFFFFF.toInt()
        }
        58 -> {
          basePrice = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basePrice",
              "basePrice", reader)
          mask1 = mask1 and 0xFBFFFFFF.toInt()
        }
        59 -> {
          qtyInvoiced = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qtyInvoiced",
              "qtyInvoiced", reader)
          mask1 = mask1 and 0xF7FFFFFF.toInt()
        }
        60 -> {
          rowInvoiced = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowInvoiced",
              "rowInvoiced", reader)
          mask1 = mask1 and 0xEFFFFFFF.toInt()
        }
        61 -> {
          rowTotalInclTax = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowTotalInclTax",
              "rowTotalInclTax", reader)
          mask1 = mask1 and 0xDFFFFFFF.toInt()
        }
        62 -> {
          baseTaxAmount = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseTaxAmount",
              "baseTaxAmount", reader)
          mask1 = mask1 and 0xBFFFFFFF.toInt()
        }
        // Index 63 is the sign bit and the last bit of mask1. Reading every name from 32 to 63
        // leaves mask1 at exactly 0.
        63 -> {
          storeId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
              "storeId", reader)
          mask1 = mask1 and 0x7FFFFFFF
        }
        // Index 64 starts mask2 at bit 0. mask2 only ever reaches bit 21, so its upper ten bits
        // are never cleared.
        64 -> {
          baseDiscountTaxCompensationRefunded =
              this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseDiscountTaxCompensationRefunded",
              "baseDiscountTaxCompensationRefunded", reader)
          mask2 = mask2 and 0xFFFFFFFE.toInt()
        }
        65 -> {
          lockedDoInvoice = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lockedDoInvoice",
              "lockedDoInvoice", reader)
          mask2 = mask2 and 0xFFFFFFFD.toInt()
        }
        66 -> {
          qtyReturned = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qtyReturned",
              "qtyReturned", reader)
          mask2 = mask2 and 0xFFFFFFFB.toInt()
        }
        67 -> {
          discountTaxCompensationRefunded =
              this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountTaxCompensationRefunded",
              "discountTaxCompensationRefunded", reader)
          mask2 = mask2 and 0xFFFFFFF7.toInt()
        }
        68 -> {
          itemId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "itemId",
              reader)
          mask2 = mask2 and 0xFFFFFFEF.toInt()
        }
        69 -> {
          baseDiscountAmount = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseDiscountAmount",
              "baseDiscountAmount", reader)
          mask2 = mask2 and 0xFFFFFFDF.toInt()
        }
        // Index 70 is mask2 bit 6: 1 shl 6 = 0x40, and its inverse is 0xFFFFFFBF.
        70 -> {
          extensionAttributes = this.orderItemExtensionAttributesAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("extensionAttributes", "extensionAttributes", reader)
          mask2 = mask2 and 0xFFFFFFBF.toInt()
        }
        71 -> {
          gwBaseTaxAmountInvoiced = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwBaseTaxAmountInvoiced",
              "gwBaseTaxAmountInvoiced", reader)
          mask2 = mask2 and 0xFFFFFF7F.toInt()
        }
        72 -> {
          taxRefunded = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxRefunded",
              "taxRefunded", reader)
          mask2 = mask2 and 0xFFFFFEFF.toInt()
        }
        73 -> {
          baseRowTotalInclTax = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseRowTotalInclTax",
              "baseRowTotalInclTax", reader)
          mask2 = mask2 and 0xFFFFFDFF.toInt()
        }
        74 -> {
          baseDiscountTaxCompensationAmount =
              this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseDiscountTaxCompensationAmount",
              "baseDiscountTaxCompensationAmount", reader)
          mask2 = mask2 and 0xFFFFFBFF.toInt()
        }
        75 -> {
          eventId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
              "eventId", reader)
          mask2 = mask2 and 0xFFFFF7FF.toInt()
        }
        76 -> {
          productType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType",
              "productType", reader)
          mask2 = mask2 and 0xFFFFEFFF.toInt()
        }
        77 -> {
          qtyRefunded = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qtyRefunded",
              "qtyRefunded", reader)
          mask2 = mask2 and 0xFFFFDFFF.toInt()
        }
        78 -> {
          parentItemId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentItemId",
              "parentItemId", reader)
          mask2 = mask2 and 0xFFFFBFFF.toInt()
        }
        79 -> {
          baseRowInvoiced = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseRowInvoiced",
              "baseRowInvoiced", reader)
          mask2 = mask2 and 0xFFFF7FFF.toInt()
        }
        80 -> {
          gwBaseTaxAmountRefunded = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gwBaseTaxAmountRefunded",
              "gwBaseTaxAmountRefunded", reader)
          mask2 = mask2 and 0xFFFEFFFF.toInt()
        }
        81 -> {
          isQtyDecimal = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isQtyDecimal",
              "isQtyDecimal", reader)
          mask2 = mask2 and 0xFFFDFFFF.toInt()
        }
        82 -> {
          discountInvoiced = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountInvoiced",
              "discountInvoiced", reader)
          mask2 = mask2 and 0xFFFBFFFF.toInt()
        }
        83 -> {
          baseTaxInvoiced = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseTaxInvoiced",
              "baseTaxInvoiced", reader)
          mask2 = mask2 and 0xFFF7FFFF.toInt()
        }
        84 -> {
          imageUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "imageUrl", reader)
          mask2 = mask2 and 0xFFEFFFFF.toInt()
        }
        // Index 85 is the last property and uses mask2 bit 21: 1 shl 21 = 0x200000, inverted to
        // 0xFFDFFFFF. Bits 22 to 31 of mask2 therefore stay set in every read.
        85 -> {
          cloudinaryUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cloudinaryUrl",
              "cloudinaryUrl", reader)
          mask2 = mask2 and 0xFFDFFFFF.toInt()
        }
      }
    }
    // endObject consumes the closing brace. It runs before construction, so the reader is already
    // past this object even if building the object later throws.
    reader.endObject()
    // Bits 22 and up of mask2 stand for no parameter and stay set.
    if (mask0 == 0 && mask1 == 0 && mask2 == 0xFFC00000.toInt()) {
      // This path runs only when each of the 86 names appeared with a non-null value. Every local
      // was reassigned from its adapter, so each cast succeeds and no placeholder reaches the
      // object. For example, a full object leaves mask0 = 0, mask1 = 0 and mask2 = 0xFFC00000.
      return TopsOrderItem(
          taxAmount as Double,
          taxInvoiced as Double,
          originalPrice as Double,
          lockedDoShip as Double,
          freeShipping as Double,
          baseDiscountTaxCompensationInvoiced as Double,
          discountAmount as Double,
          taxCanceled as Double,
          gwTaxAmount as Double,
          discountRefunded as Double,
          taxPercent as Int,
          gwPriceRefunded as Double,
          priceInclTax as Double,
          price as Double,
          productId as Int,
          taxBeforeDiscount as Double,
          baseTaxRefunded as Double,
          sku as String,
          baseDiscountRefunded as Double,
          gwPrice as Double,
          gwBasePrice as Double,
          gwId as Int,
          qtyBackordered as Int,
          discountTaxCompensationAmount as Double,
          weight as Double,
          baseOriginalPrice as Double,
          baseTaxBeforeDiscount as Double,
          quoteItemId as Int,
          gwPriceInvoiced as Double,
          rowWeight as Double,
          additionalData as String,
          appliedRuleIds as String,
          baseAmountRefunded as Double,
          basePriceInclTax as Double,
          noDiscount as Double,
          gwBasePriceRefunded as Double,
          name as String,
          baseDiscountInvoiced as Double,
          discountPercent as Int,
          extOrderItemId as String,
          orderId as Int,
          gwTaxAmountRefunded as Double,
          isVirtual as Int,
          discountTaxCompensationInvoiced as Double,
          gwBaseTaxAmount as Double,
          baseCost as Double,
          discountTaxCompensationCanceled as Double,
          createdAt as ZonedDateTime,
          description as String,
          qtyShipped as Int,
          qtyOrdered as Int,
          rowTotal as Double,
          qtyCanceled as Int,
          productOption as CartProductOption,
          amountRefunded as Double,
          gwBasePriceInvoiced as Double,
          gwTaxAmountInvoiced as Double,
          updatedAt as ZonedDateTime,
          basePrice as Double,
          qtyInvoiced as Int,
          rowInvoiced as Double,
          rowTotalInclTax as Double,
          baseTaxAmount as Double,
          storeId as Int,
          baseDiscountTaxCompensationRefunded as Double,
          lockedDoInvoice as Int,
          qtyReturned as Int,
          discountTaxCompensationRefunded as Double,
          itemId as Int,
          baseDiscountAmount as Double,
          extensionAttributes as OrderItemExtensionAttributes,
          gwBaseTaxAmountInvoiced as Double,
          taxRefunded as Double,
          baseRowTotalInclTax as Double,
          baseDiscountTaxCompensationAmount as Double,
          eventId as Int,
          productType as String,
          qtyRefunded as Int,
          parentItemId as Int,
          baseRowInvoiced as Double,
          gwBaseTaxAmountRefunded as Double,
          isQtyDecimal as Int,
          discountInvoiced as Double,
          baseTaxInvoiced as Double,
          imageUrl as String,
          cloudinaryUrl as String
      )
    } else {
      // This path runs when at least one name never appeared. For example, a JSON object with only
      // price (index 13) and sku (index 17) leaves mask0 = 0xFFFDDFFF and mask1 = mask2 = -1. The
      // constructor then keeps the read price and sku and applies declared defaults for the set
      // bits.
      var constructorRef: Constructor<TopsOrderItem>? = this.constructorRef
      // Looks up the constructor lazily on the first read that lacks a name. Reads that see every
      // name never pay for the reflective lookup.
      if (constructorRef == null) {
        // The parameter list must match the declared constructor exactly. Double::class.java and
        // Int::class.java are the primitive types, followed by the three Int masks, then the
        // marker class. Any change to the order or types of TopsOrderItem's constructor breaks
        // this lookup at runtime with NoSuchMethodException, not at compile time.
        constructorRef = TopsOrderItem::class.java.getDeclaredConstructor(Double::class.java,
            Double::class.java, Double::class.java, Double::class.java, Double::class.java,
            Double::class.java, Double::class.java, Double::class.java, Double::class.java,
            Double::class.java, Int::class.java, Double::class.java, Double::class.java,
            Double::class.java, Int::class.java, Double::class.java, Double::class.java,
            String::class.java, Double::class.java, Double::class.java, Double::class.java,
            Int::class.java, Int::class.java, Double::class.java, Double::class.java,
            Double::class.java, Double::class.java, Int::class.java, Double::class.java,
            Double::class.java, String::class.java, String::class.java, Double::class.java,
            Double::class.java, Double::class.java, Double::class.java, String::class.java,
            Double::class.java, Int::class.java, String::class.java, Int::class.java,
            Double::class.java, Int::class.java, Double::class.java, Double::class.java,
            Double::class.java, Double::class.java, ZonedDateTime::class.java, String::class.java,
            Int::class.java, Int::class.java, Double::class.java, Int::class.java,
            CartProductOption::class.java, Double::class.java, Double::class.java,
            Double::class.java, ZonedDateTime::class.java, Double::class.java, Int::class.java,
            Double::class.java, Double::class.java, Double::class.java, Int::class.java,
            Double::class.java, Int::class.java, Int::class.java, Double::class.java,
            Int::class.java, Double::class.java, OrderItemExtensionAttributes::class.java,
            Double::class.java, Double::class.java, Double::class.java, Double::class.java,
            Int::class.java, String::class.java, Int::class.java, Int::class.java, Double::class.java,
            Double::class.java, Int::class.java, Double::class.java, Double::class.java,
            String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Stores the reference so later partial reads skip getDeclaredConstructor. The local
        // variable keeps this call working from its own non-null copy.
        this.constructorRef = constructorRef
      }
      // Arguments follow the same order as the lookup. The three masks follow, and the trailing
      // null fills the marker slot. A failure inside the constructor surfaces wrapped by
      // reflection, not as a JsonDataException.
      return constructorRef.newInstance(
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
          imageUrl,
          cloudinaryUrl,
          mask0,
          mask1,
          mask2,
          null
      )
    }
  }

  /**
   * Writes every TopsOrderItem property under its JSON name. How a null nested value or timestamp
   * is written is left to the delegate adapter that receives it.
   */
  override fun toJson(writer: JsonWriter, value_: TopsOrderItem?) {
    // A null item is refused instead of being written as JSON null. Callers that need nulls must
    // wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Names are written in the same order as the options table. Output from this method therefore
    // lists all 86 names, and reading it back through fromJson takes the direct constructor path
    // whenever no value is null.
    writer.beginObject()
    // Each name call is paired with exactly one value write. Removing a value line would leave a
    // dangling name, and the writer rejects the next name.
    writer.name("taxAmount")
    this.doubleAdapter.toJson(writer, value_.taxAmount)
    writer.name("taxInvoiced")
    this.doubleAdapter.toJson(writer, value_.taxInvoiced)
    writer.name("originalPrice")
    this.doubleAdapter.toJson(writer, value_.originalPrice)
    writer.name("lockedDoShip")
    this.doubleAdapter.toJson(writer, value_.lockedDoShip)
    writer.name("freeShipping")
    this.doubleAdapter.toJson(writer, value_.freeShipping)
    writer.name("baseDiscountTaxCompensationInvoiced")
    this.doubleAdapter.toJson(writer, value_.baseDiscountTaxCompensationInvoiced)
    writer.name("discountAmount")
    this.doubleAdapter.toJson(writer, value_.discountAmount)
    writer.name("taxCanceled")
    this.doubleAdapter.toJson(writer, value_.taxCanceled)
    writer.name("gwTaxAmount")
    this.doubleAdapter.toJson(writer, value_.gwTaxAmount)
    writer.name("discountRefunded")
    this.doubleAdapter.toJson(writer, value_.discountRefunded)
    writer.name("taxPercent")
    this.intAdapter.toJson(writer, value_.taxPercent)
    writer.name("gwPriceRefunded")
    this.doubleAdapter.toJson(writer, value_.gwPriceRefunded)
    writer.name("priceInclTax")
    this.doubleAdapter.toJson(writer, value_.priceInclTax)
    writer.name("price")
    this.doubleAdapter.toJson(writer, value_.price)
    writer.name("productId")
    this.intAdapter.toJson(writer, value_.productId)
    writer.name("taxBeforeDiscount")
    this.doubleAdapter.toJson(writer, value_.taxBeforeDiscount)
    writer.name("baseTaxRefunded")
    this.doubleAdapter.toJson(writer, value_.baseTaxRefunded)
    // sku goes through stringAdapter, the same adapter fromJson uses, so text written here reads
    // back unchanged.
    writer.name("sku")
    this.stringAdapter.toJson(writer, value_.sku)
    writer.name("baseDiscountRefunded")
    this.doubleAdapter.toJson(writer, value_.baseDiscountRefunded)
    writer.name("gwPrice")
    this.doubleAdapter.toJson(writer, value_.gwPrice)
    writer.name("gwBasePrice")
    this.doubleAdapter.toJson(writer, value_.gwBasePrice)
    writer.name("gwId")
    this.intAdapter.toJson(writer, value_.gwId)
    writer.name("qtyBackordered")
    this.intAdapter.toJson(writer, value_.qtyBackordered)
    writer.name("discountTaxCompensationAmount")
    this.doubleAdapter.toJson(writer, value_.discountTaxCompensationAmount)
    writer.name("weight")
    this.doubleAdapter.toJson(writer, value_.weight)
    writer.name("baseOriginalPrice")
    this.doubleAdapter.toJson(writer, value_.baseOriginalPrice)
    writer.name("baseTaxBeforeDiscount")
    this.doubleAdapter.toJson(writer, value_.baseTaxBeforeDiscount)
    writer.name("quoteItemId")
    this.intAdapter.toJson(writer, value_.quoteItemId)
    writer.name("gwPriceInvoiced")
    this.doubleAdapter.toJson(writer, value_.gwPriceInvoiced)
    writer.name("rowWeight")
    this.doubleAdapter.toJson(writer, value_.rowWeight)
    writer.name("additionalData")
    this.stringAdapter.toJson(writer, value_.additionalData)
    writer.name("appliedRuleIds")
    this.stringAdapter.toJson(writer, value_.appliedRuleIds)
    writer.name("baseAmountRefunded")
    this.doubleAdapter.toJson(writer, value_.baseAmountRefunded)
    writer.name("basePriceInclTax")
    this.doubleAdapter.toJson(writer, value_.basePriceInclTax)
    writer.name("noDiscount")
    this.doubleAdapter.toJson(writer, value_.noDiscount)
    writer.name("gwBasePriceRefunded")
    this.doubleAdapter.toJson(writer, value_.gwBasePriceRefunded)
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("baseDiscountInvoiced")
    this.doubleAdapter.toJson(writer, value_.baseDiscountInvoiced)
    writer.name("discountPercent")
    this.intAdapter.toJson(writer, value_.discountPercent)
    writer.name("extOrderItemId")
    this.stringAdapter.toJson(writer, value_.extOrderItemId)
    writer.name("orderId")
    this.intAdapter.toJson(writer, value_.orderId)
    writer.name("gwTaxAmountRefunded")
    this.doubleAdapter.toJson(writer, value_.gwTaxAmountRefunded)
    writer.name("isVirtual")
    this.intAdapter.toJson(writer, value_.isVirtual)
    writer.name("discountTaxCompensationInvoiced")
    this.doubleAdapter.toJson(writer, value_.discountTaxCompensationInvoiced)
    writer.name("gwBaseTaxAmount")
    this.doubleAdapter.toJson(writer, value_.gwBaseTaxAmount)
    writer.name("baseCost")
    this.doubleAdapter.toJson(writer, value_.baseCost)
    writer.name("discountTaxCompensationCanceled")
    this.doubleAdapter.toJson(writer, value_.discountTaxCompensationCanceled)
    // The same ZonedDateTime adapter that fromJson uses formats this value, so written timestamps
    // are in the format the reader expects.
    writer.name("createdAt")
    this.zonedDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("description")
    this.stringAdapter.toJson(writer, value_.description)
    writer.name("qtyShipped")
    this.intAdapter.toJson(writer, value_.qtyShipped)
    writer.name("qtyOrdered")
    this.intAdapter.toJson(writer, value_.qtyOrdered)
    writer.name("rowTotal")
    this.doubleAdapter.toJson(writer, value_.rowTotal)
    writer.name("qtyCanceled")
    this.intAdapter.toJson(writer, value_.qtyCanceled)
    // The entire productOption value is written as one nested value by its adapter, in the same
    // slot fromJson expects it.
    writer.name("productOption")
    this.cartProductOptionAdapter.toJson(writer, value_.productOption)
    writer.name("amountRefunded")
    this.doubleAdapter.toJson(writer, value_.amountRefunded)
    writer.name("gwBasePriceInvoiced")
    this.doubleAdapter.toJson(writer, value_.gwBasePriceInvoiced)
    writer.name("gwTaxAmountInvoiced")
    this.doubleAdapter.toJson(writer, value_.gwTaxAmountInvoiced)
    writer.name("updatedAt")
    this.zonedDateTimeAdapter.toJson(writer, value_.updatedAt)
    writer.name("basePrice")
    this.doubleAdapter.toJson(writer, value_.basePrice)
    writer.name("qtyInvoiced")
    this.intAdapter.toJson(writer, value_.qtyInvoiced)
    writer.name("rowInvoiced")
    this.doubleAdapter.toJson(writer, value_.rowInvoiced)
    writer.name("rowTotalInclTax")
    this.doubleAdapter.toJson(writer, value_.rowTotalInclTax)
    writer.name("baseTaxAmount")
    this.doubleAdapter.toJson(writer, value_.baseTaxAmount)
    writer.name("storeId")
    this.intAdapter.toJson(writer, value_.storeId)
    writer.name("baseDiscountTaxCompensationRefunded")
    this.doubleAdapter.toJson(writer, value_.baseDiscountTaxCompensationRefunded)
    writer.name("lockedDoInvoice")
    this.intAdapter.toJson(writer, value_.lockedDoInvoice)
    writer.name("qtyReturned")
    this.intAdapter.toJson(writer, value_.qtyReturned)
    writer.name("discountTaxCompensationRefunded")
    this.doubleAdapter.toJson(writer, value_.discountTaxCompensationRefunded)
    writer.name("itemId")
    this.intAdapter.toJson(writer, value_.itemId)
    writer.name("baseDiscountAmount")
    this.doubleAdapter.toJson(writer, value_.baseDiscountAmount)
    // extensionAttributes is written as one nested value, mirroring index 70 in the options table.
    writer.name("extensionAttributes")
    this.orderItemExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.name("gwBaseTaxAmountInvoiced")
    this.doubleAdapter.toJson(writer, value_.gwBaseTaxAmountInvoiced)
    writer.name("taxRefunded")
    this.doubleAdapter.toJson(writer, value_.taxRefunded)
    writer.name("baseRowTotalInclTax")
    this.doubleAdapter.toJson(writer, value_.baseRowTotalInclTax)
    writer.name("baseDiscountTaxCompensationAmount")
    this.doubleAdapter.toJson(writer, value_.baseDiscountTaxCompensationAmount)
    writer.name("eventId")
    this.intAdapter.toJson(writer, value_.eventId)
    writer.name("productType")
    this.stringAdapter.toJson(writer, value_.productType)
    writer.name("qtyRefunded")
    this.intAdapter.toJson(writer, value_.qtyRefunded)
    writer.name("parentItemId")
    this.intAdapter.toJson(writer, value_.parentItemId)
    writer.name("baseRowInvoiced")
    this.doubleAdapter.toJson(writer, value_.baseRowInvoiced)
    writer.name("gwBaseTaxAmountRefunded")
    this.doubleAdapter.toJson(writer, value_.gwBaseTaxAmountRefunded)
    writer.name("isQtyDecimal")
    this.intAdapter.toJson(writer, value_.isQtyDecimal)
    writer.name("discountInvoiced")
    this.doubleAdapter.toJson(writer, value_.discountInvoiced)
    writer.name("baseTaxInvoiced")
    this.doubleAdapter.toJson(writer, value_.baseTaxInvoiced)
    writer.name("imageUrl")
    this.stringAdapter.toJson(writer, value_.imageUrl)
    // This last name matches index 85 of the options table. A property added at the end of that
    // table needs a matching pair of writes added here.
    writer.name("cloudinaryUrl")
    this.stringAdapter.toJson(writer, value_.cloudinaryUrl)
    // Closing the object is required before the writer accepts any sibling or closing token from
    // the caller.
    writer.endObject()
  }
}
