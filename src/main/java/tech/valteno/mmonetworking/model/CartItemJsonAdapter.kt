/*
 * Converts a CartItem to and from a JSON object with Moshi, mapping twenty snake_case keys to the
 * constructor's twenty parameters. fromJson matches each key against a fixed name table and hands
 * its value to an adapter for that value type. It records each key it has seen in a bit mask. If
 * every key was present, it calls the primary constructor directly; otherwise it calls a
 * reflectively found constructor that fills in the defaults for the absent keys. toJson writes all
 * twenty keys in the same fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.catalog.CatalogProduct

class CartItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartItem>() {
  /**
   * The index of each name is both its branch number in fromJson's when and its bit in mask0:
   * "product_type" is index 0 and bit 0x1, and "algolia_product" is index 19 and bit 0x80000. If
   * names are inserted or reordered, the branches and bit constants must be moved to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_type", "item_id", "price", "qty", "quote_id",
      "name", "extension_attributes", "sku", "product_option", "tax_amount", "discount_amount",
      "tax_percent", "base_price_incl_tax", "price_incl_tax", "base_price", "options",
      "discount_percent", "row_total_incl_tax", "base_tax_amount", "algolia_product")

  /**
   * Each value type has one shared adapter, and the trailing name is only the first property that
   * uses it: stringAdapter also reads quoteId, name, sku and options_.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productType")

  /**
   * Shared by itemId, qty, taxPercent and discountPercent.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "itemId")

  /**
   * Shared by all ten Double properties, from price to baseTaxAmount.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "price")

  private val cartItemExtensionAttributeAdapter:
      JsonAdapter<CartItemExtensionAttribute> = moshi.adapter(CartItemExtensionAttribute::class.java,
      emptySet(), "extensionAttributes")

  private val cartProductOptionAdapter: JsonAdapter<CartProductOption> =
      moshi.adapter(CartProductOption::class.java, emptySet(), "productOption")

  private val catalogProductAdapter: JsonAdapter<CatalogProduct> =
      moshi.adapter(CatalogProduct::class.java, emptySet(), "algoliaProduct")

  @Volatile
  private var constructorRef: Constructor<CartItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CartItem)"

  override fun fromJson(reader: JsonReader): CartItem {
    // These starting values are placeholders only; when a key is absent, the value actually used
    // comes from CartItem's own parameter default.
    var productType: String? = null
    var itemId: Int = 0
    var price: Double = 0.0
    var qty: Int = 0
    var quoteId: String? = null
    var name: String? = null
    var extensionAttributes: CartItemExtensionAttribute? = null
    var sku: String? = null
    var productOption: CartProductOption? = null
    var taxAmount: Double = 0.0
    var discountAmount: Double = 0.0
    var taxPercent: Int = 0
    var basePriceInclTax: Double = 0.0
    var priceInclTax: Double = 0.0
    var basePrice: Double = 0.0
    var options_: String? = null
    var discountPercent: Int = 0
    var rowTotalInclTax: Double = 0.0
    var baseTaxAmount: Double = 0.0
    var algoliaProduct: CatalogProduct? = null
    // Starts with all bits set, and each key that is read clears its own bit, so any low bit still
    // set means that key was absent. Only bits 0 to 19 are used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a key throws a JsonDataException instead of falling back to the
          // default; only a missing key gets the default. If a key is repeated, the later value
          // wins and the bit stays cleared.
          productType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType",
              "product_type", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          itemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "item_id",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          qty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          quoteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quoteId",
              "quote_id", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          extensionAttributes = cartItemExtensionAttributeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          productOption = cartProductOptionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("productOption", "product_option", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          taxAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxAmount",
              "tax_amount", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          discountAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountAmount",
              "discount_amount", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          taxPercent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxPercent",
              "tax_percent", reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          basePriceInclTax = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("basePriceInclTax", "base_price_incl_tax", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          priceInclTax = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("priceInclTax", "price_incl_tax", reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          basePrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basePrice",
              "base_price", reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          options_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
              "options", reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          discountPercent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountPercent",
              "discount_percent", reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          rowTotalInclTax = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("rowTotalInclTax", "row_total_incl_tax", reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          baseTaxAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseTaxAmount",
              "base_tax_amount", reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          algoliaProduct = catalogProductAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("algoliaProduct", "algolia_product", reader)
          mask0 = mask0 and 0x80000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, otherwise the next selectName call would find a value
          // where it expects a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfff00000 has only the upper twelve bits set, which means all twenty key bits were cleared.
    // For example, a payload missing only "sku" leaves mask0 at 0xfff00080, so it goes to the
    // reflective branch.
    if (mask0 == 0xfff00000.toInt()) {
      // Every !! here holds, because a cleared bit means its variable was assigned a non-null
      // value.
      return CartItem(
        productType!!,
        itemId,
        price,
        qty,
        quoteId!!,
        name!!,
        extensionAttributes!!,
        sku!!,
        productOption!!,
        taxAmount,
        discountAmount,
        taxPercent,
        basePriceInclTax,
        priceInclTax,
        basePrice,
        options_!!,
        discountPercent,
        rowTotalInclTax,
        baseTaxAmount,
        algoliaProduct!!
      )
    } else {
      // This looks up Kotlin's synthetic default-argument constructor: the twenty parameter types,
      // then an Int bitmask, then the DefaultConstructorMarker. The type list must match
      // CartItem's parameters exactly, or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<CartItem> = this.constructorRef ?: CartItem::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          CartItemExtensionAttribute::class.java, String::class.java,
          CartProductOption::class.java, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          CatalogProduct::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // For each set bit, the constructor ignores the passed placeholder and uses that parameter's
      // default, and the upper bits beyond the twentieth parameter are not consulted. For example,
      // with mask0 0xfff00080, sku gets its default while the other nineteen take the read values.
      // The trailing null fills the marker slot.
      return localConstructor.newInstance(
          productType,
          itemId,
          price,
          qty,
          quoteId,
          name,
          extensionAttributes,
          sku,
          productOption,
          taxAmount,
          discountAmount,
          taxPercent,
          basePriceInclTax,
          priceInclTax,
          basePrice,
          options_,
          discountPercent,
          rowTotalInclTax,
          baseTaxAmount,
          algoliaProduct,
          mask0,
          null
      )
    }
  }

  /**
   * A null item is rejected here rather than written as JSON null. Every property is written,
   * including ones that equal their defaults, and nested objects go to their own adapters.
   */
  override fun toJson(writer: JsonWriter, value_: CartItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call must come right before its value. The keys must stay identical to the options
    // entries so that the JSON written here reads back through fromJson.
    writer.beginObject()
    writer.name("product_type")
    stringAdapter.toJson(writer, value_.productType)
    writer.name("item_id")
    intAdapter.toJson(writer, value_.itemId)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("qty")
    intAdapter.toJson(writer, value_.qty)
    writer.name("quote_id")
    stringAdapter.toJson(writer, value_.quoteId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("extension_attributes")
    cartItemExtensionAttributeAdapter.toJson(writer, value_.extensionAttributes)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("product_option")
    cartProductOptionAdapter.toJson(writer, value_.productOption)
    writer.name("tax_amount")
    doubleAdapter.toJson(writer, value_.taxAmount)
    writer.name("discount_amount")
    doubleAdapter.toJson(writer, value_.discountAmount)
    writer.name("tax_percent")
    intAdapter.toJson(writer, value_.taxPercent)
    writer.name("base_price_incl_tax")
    doubleAdapter.toJson(writer, value_.basePriceInclTax)
    writer.name("price_incl_tax")
    doubleAdapter.toJson(writer, value_.priceInclTax)
    writer.name("base_price")
    doubleAdapter.toJson(writer, value_.basePrice)
    writer.name("options")
    stringAdapter.toJson(writer, value_.options)
    writer.name("discount_percent")
    intAdapter.toJson(writer, value_.discountPercent)
    writer.name("row_total_incl_tax")
    doubleAdapter.toJson(writer, value_.rowTotalInclTax)
    writer.name("base_tax_amount")
    doubleAdapter.toJson(writer, value_.baseTaxAmount)
    writer.name("algolia_product")
    catalogProductAdapter.toJson(writer, value_.algoliaProduct)
    writer.endObject()
  }
}
