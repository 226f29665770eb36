/*
 * Converts TopsCartTotalItem to and from a JSON object with Moshi, using one key per constructor
 * property, 28 in all. The constructor gets one delegate adapter per value type from the Moshi
 * instance, and both directions reuse them. fromJson reads keys in any order into local variables
 * and clears one bit per key in an int mask, while toJson writes every property in a fixed order.
 * When the mask shows every key was read, fromJson calls the constructor directly. Otherwise it
 * looks up the Kotlin default-arguments constructor once, caches it in constructorRef, and lets it
 * fill in defaults for the keys that never appeared.
 */
package tech.valteno.tops.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.CartItemExtensionAttribute
import tech.valteno.mmonetworking.model.SeasonalBadge
import tech.valteno.tops.base.database.entity.TopsCategorySiteEntity
import tech.valteno.tops.base.model.TopsSaleRule
import tech.valteno.tops.productlist.model.TopsCoreProduct

/**
 * Every delegate adapter is requested from moshi once, when this adapter is built, so a nested
 * type Moshi cannot handle makes construction fail, and later reads and writes only reuse the
 * stored fields.
 */
class TopsCartTotalItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopsCartTotalItem>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the case
   * numbers in fromJson and the bit each case clears: "taxAmount" is case 0 and bit 0,
   * "coreProduct" is case 27 and bit 27. Keys match only as written, so "TaxAmount" would be
   * treated as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("taxAmount",
      "itemId", "sku", "discountAmount", "taxPercent", "basePriceInclTax",
      "priceInclTax", "price", "qty", "basePrice", "options", "name",
      "discountPercent", "rowTotalInclTax", "baseTaxAmount",
      "cartTotalItemExtensionAttributes", "seasonalBadges", "customerPreference",
      "cartItemExtensionAttributes", "parentCategory", "xPosition", "yPosition",
      "isRemoving", "saleRules", "originalPrice", "category", "productType",
      "coreProduct")

  /**
   * One adapter per value type is shared by all properties of that type, so doubleAdapter also
   * reads and writes price, basePrice, originalPrice and the other Double keys; the last argument
   * names only the first property that uses it.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "taxAmount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "itemId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sku")

  private val topsCartTotalItemExtensionAttributesAdapter:
      JsonAdapter<TopsCartTotalItemExtensionAttributes> = moshi.adapter(TopsCartTotalItemExtensionAttributes::class.java,
      emptySet(), "cartTotalItemExtensionAttributes")

  /**
   * Types.newParameterizedType keeps the element type, so each list element is decoded and encoded
   * through the SeasonalBadge adapter.
   */
  private val listOfSeasonalBadgeAdapter: JsonAdapter<List<SeasonalBadge>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SeasonalBadge::class.java),
      emptySet(), "seasonalBadges")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "customerPreference")

  private val cartItemExtensionAttributeAdapter: JsonAdapter<CartItemExtensionAttribute> =
      moshi.adapter(CartItemExtensionAttribute::class.java, emptySet(),
      "cartItemExtensionAttributes")

  private val topsCategorySiteEntityAdapter: JsonAdapter<TopsCategorySiteEntity> =
      moshi.adapter(TopsCategorySiteEntity::class.java, emptySet(), "parentCategory")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isRemoving")

  private val listOfTopsSaleRuleAdapter: JsonAdapter<List<TopsSaleRule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopsSaleRule::class.java),
      emptySet(), "saleRules")

  private val topsCoreProductAdapter: JsonAdapter<TopsCoreProduct> =
      moshi.adapter(TopsCoreProduct::class.java, emptySet(), "coreProduct")

  @Volatile
  private var constructorRef: Constructor<TopsCartTotalItem>? = null

  /**
   * The initial capacity of 39 is exactly the result's length: 21 characters for
   * "GeneratedJsonAdapter(", 17 for "TopsCartTotalItem" and 1 for ")".
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("TopsCartTotalItem").append(')')
  }

  /**
   * Expects the reader to be at the start of a JSON object and consumes the whole object, unknown
   * keys included. Returns a new item, or throws if a present key holds null or a value of the
   * wrong kind.
   */
  override fun fromJson(reader: JsonReader): TopsCartTotalItem {
    // The primitive-typed locals start at 0, 0.0 or false rather than null because the reflective
    // constructor declares primitive parameters and cannot take null there. For absent keys these
    // placeholders are passed but not used, because the set mask bits make the constructor take
    // the property defaults.
    var taxAmount: Double? = 0.0
    var itemId: Int? = 0
    var sku: String? = null
    var discountAmount: Double? = 0.0
    var taxPercent: Int? = 0
    var basePriceInclTax: Double? = 0.0
    var priceInclTax: Double? = 0.0
    var price: Double? = 0.0
    var qty: Int? = 0
    var basePrice: Double? = 0.0
    var options_: String? = null
    var name: String? = null
    var discountPercent: Int? = 0
    var rowTotalInclTax: Double? = 0.0
    var baseTaxAmount: Double? = 0.0
    var cartTotalItemExtensionAttributes: TopsCartTotalItemExtensionAttributes? = null
    var seasonalBadges: List<SeasonalBadge>? = null
    var customerPreference: List<String>? = null
    var cartItemExtensionAttributes: CartItemExtensionAttribute? = null
    var parentCategory: TopsCategorySiteEntity? = null
    var xPosition: Int? = 0
    var yPosition: Int? = 0
    var isRemoving: Boolean? = false
    var saleRules: List<TopsSaleRule>? = null
    var originalPrice: Double? = 0.0
    var category: String? = null
    var productType: String? = null
    var coreProduct: TopsCoreProduct? = null
    // Starts with all 32 bits set, and reading case n clears bit n, so after the loop any set bit
    // among the low 28 marks a missing key. A repeated key overwrites the earlier value and clears
    // a bit that is already clear.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key that is not in options, including misspelled or
      // differently cased ones.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the next
          // hasNext call sees the following key.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected even though the key may be left out. Omitting the
          // key keeps the default, but "taxAmount": null throws a JsonDataException that names the
          // property and the reader path.
          taxAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxAmount",
              "taxAmount", reader)
          // 0xfffffffe has only bit 0 clear, so the and records that taxAmount arrived. Each case
          // below uses the mask with only its own index's bit clear; for example, case 8 clears
          // bit 8 with 0xfffffeff.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          itemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "itemId",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          discountAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "discountAmount", "discountAmount", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          taxPercent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxPercent",
              "taxPercent", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          basePriceInclTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "basePriceInclTax", "basePriceInclTax", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          priceInclTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "priceInclTax", "priceInclTax", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          qty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          basePrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basePrice",
              "basePrice", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // The local is named options_ because options already names the JsonReader.Options field
          // that selectName uses in this loop.
          options_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
              "options", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          discountPercent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "discountPercent", "discountPercent", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          rowTotalInclTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "rowTotalInclTax", "rowTotalInclTax", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          baseTaxAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "baseTaxAmount", "baseTaxAmount", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          cartTotalItemExtensionAttributes =
              topsCartTotalItemExtensionAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartTotalItemExtensionAttributes", "cartTotalItemExtensionAttributes", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          seasonalBadges = listOfSeasonalBadgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "seasonalBadges", "seasonalBadges", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          customerPreference = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "customerPreference", "customerPreference", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          cartItemExtensionAttributes = cartItemExtensionAttributeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cartItemExtensionAttributes",
              "cartItemExtensionAttributes", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          parentCategory = topsCategorySiteEntityAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("parentCategory", "parentCategory", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          xPosition = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("xPosition",
              "xPosition", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          yPosition = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yPosition",
              "yPosition", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          isRemoving = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRemoving",
              "isRemoving", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          saleRules = listOfTopsSaleRuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "saleRules", "saleRules", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          originalPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "originalPrice", "originalPrice", reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
              "category", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          productType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType",
              "productType", reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          coreProduct = topsCoreProductAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("coreProduct", "coreProduct", reader)
          // Bit 27 is the last bit any key clears; bits 28 to 31 belong to no key and stay set in
          // every case.
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xf0000000 is reached only when all 28 low bits were cleared, meaning every key appeared at
    // least once. Each of those keys was assigned a non-null value, so none of the !! below can
    // fail.
    if (mask0 == 0xf0000000.toInt()) {
      // Every field was present, so the constructor can be called directly
      return TopsCartTotalItem(
          taxAmount!!,
          itemId!!,
          sku!!,
          discountAmount!!,
          taxPercent!!,
          basePriceInclTax!!,
          priceInclTax!!,
          price!!,
          qty!!,
          basePrice!!,
          options_!!,
          name!!,
          discountPercent!!,
          rowTotalInclTax!!,
          baseTaxAmount!!,
          cartTotalItemExtensionAttributes!!,
          seasonalBadges!!,
          customerPreference!!,
          cartItemExtensionAttributes!!,
          parentCategory!!,
          xPosition!!,
          yPosition!!,
          isRemoving!!,
          saleRules!!,
          originalPrice!!,
          category!!,
          productType!!,
          coreProduct!!
      )
    }
    // Reflective access has to be used for parameters with default values
    @Suppress("UNCHECKED_CAST")
    var localConstructor: Constructor<TopsCartTotalItem>? = this.constructorRef
    // The lookup runs only the first time a payload lacks some key; later calls reuse the cached
    // constructor.
    if (localConstructor == null) {
      // This is the Kotlin-generated defaults constructor: the 28 property types in declaration
      // order, then an int bitmask and the marker type. Double::class.java, Int::class.java and
      // Boolean::class.java are primitive types here, so the order and kinds must match the
      // property list exactly or getDeclaredConstructor throws NoSuchMethodException.
      localConstructor = TopsCartTotalItem::class.java.getDeclaredConstructor(Double::class.java,
          Int::class.java, String::class.java, Double::class.java, Int::class.java, Double::class.java,
          Double::class.java, Double::class.java, Int::class.java, Double::class.java,
          String::class.java, String::class.java, Int::class.java, Double::class.java,
          Double::class.java, TopsCartTotalItemExtensionAttributes::class.java,
          List::class.java, List::class.java, CartItemExtensionAttribute::class.java,
          TopsCategorySiteEntity::class.java, Int::class.java, Int::class.java, Boolean::class.java,
          List::class.java, Double::class.java, String::class.java, String::class.java,
          TopsCoreProduct::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
      // Stored without locking, which relies on the race behaviour described at constructorRef.
      this.constructorRef = localConstructor
    }
    // Passes mask0 as the defaults bitmask. If only "sku" was missing, mask0 is 0xf0000004: bit 2
    // is set, so the constructor ignores the null sku and uses its default, while every other
    // value is taken as read. The trailing null fills the DefaultConstructorMarker slot.
    return localConstructor.newInstance(
        taxAmount,
        itemId,
        sku,
        discountAmount,
        taxPercent,
        basePriceInclTax,
        priceInclTax,
        price,
        qty,
        basePrice,
        options_,
        name,
        discountPercent,
        rowTotalInclTax,
        baseTaxAmount,
        cartTotalItemExtensionAttributes,
        seasonalBadges,
        customerPreference,
        cartItemExtensionAttributes,
        parentCategory,
        xPosition,
        yPosition,
        isRemoving,
        saleRules,
        originalPrice,
        category,
        productType,
        coreProduct,
        mask0,
        null
    )
  }

  /**
   * Writes every property in the same order as options, so the output key order never depends on
   * the order of any input.
   */
  override fun toJson(writer: JsonWriter, value_: TopsCartTotalItem?) {
    // A null item has no object to write, so callers that need a JSON null must use this adapter's
    // nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call is followed by exactly one value write. Dropping either would leave the
    // writer expecting a value where a name comes next, or the reverse, and it would throw.
    writer.beginObject()
    writer.name("taxAmount")
    doubleAdapter.toJson(writer, value_.taxAmount)
    writer.name("itemId")
    intAdapter.toJson(writer, value_.itemId)
    writer.name("sku")
    // stringAdapter is also used for options, name, category and productType below.
    stringAdapter.toJson(writer, value_.sku)
    writer.name("discountAmount")
    doubleAdapter.toJson(writer, value_.discountAmount)
    writer.name("taxPercent")
    intAdapter.toJson(writer, value_.taxPercent)
    writer.name("basePriceInclTax")
    doubleAdapter.toJson(writer, value_.basePriceInclTax)
    writer.name("priceInclTax")
    doubleAdapter.toJson(writer, value_.priceInclTax)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("qty")
    intAdapter.toJson(writer, value_.qty)
    writer.name("basePrice")
    doubleAdapter.toJson(writer, value_.basePrice)
    writer.name("options")
    stringAdapter.toJson(writer, value_.options)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("discountPercent")
    intAdapter.toJson(writer, value_.discountPercent)
    writer.name("rowTotalInclTax")
    doubleAdapter.toJson(writer, value_.rowTotalInclTax)
    writer.name("baseTaxAmount")
    doubleAdapter.toJson(writer, value_.baseTaxAmount)
    writer.name("cartTotalItemExtensionAttributes")
    // Nested objects and lists are written by their own adapters into this same writer, so each
    // appears inline as the value of its key.
    topsCartTotalItemExtensionAttributesAdapter.toJson(writer,
        value_.cartTotalItemExtensionAttributes)
    writer.name("seasonalBadges")
    listOfSeasonalBadgeAdapter.toJson(writer, value_.seasonalBadges)
    writer.name("customerPreference")
    listOfStringAdapter.toJson(writer, value_.customerPreference)
    writer.name("cartItemExtensionAttributes")
    cartItemExtensionAttributeAdapter.toJson(writer, value_.cartItemExtensionAttributes)
    writer.name("parentCategory")
    topsCategorySiteEntityAdapter.toJson(writer, value_.parentCategory)
    writer.name("xPosition")
    intAdapter.toJson(writer, value_.xPosition)
    writer.name("yPosition")
    intAdapter.toJson(writer, value_.yPosition)
    writer.name("isRemoving")
    booleanAdapter.toJson(writer, value_.isRemoving)
    writer.name("saleRules")
    listOfTopsSaleRuleAdapter.toJson(writer, value_.saleRules)
    writer.name("originalPrice")
    doubleAdapter.toJson(writer, value_.originalPrice)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("productType")
    stringAdapter.toJson(writer, value_.productType)
    writer.name("coreProduct")
    topsCoreProductAdapter.toJson(writer, value_.coreProduct)
    // Closes the object opened by beginObject, after the last of the 28 values.
    writer.endObject()
  }
}
