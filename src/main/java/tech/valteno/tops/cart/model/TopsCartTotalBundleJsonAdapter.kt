/*
 * Converts between a JSON object and a TopsCartTotalBundle with Moshi, reading and writing the 41
 * keys listed in options. Each per-type adapter is resolved from the Moshi instance once, in the
 * constructor, and reused for every property of that type in both fromJson and toJson. fromJson
 * accepts the keys in any order and stores them in local variables. It records in two bit masks
 * which keys appeared. When all 41 appeared it calls the primary constructor; otherwise it looks
 * up Kotlin's default-argument constructor by reflection, caches it in constructorRef and passes
 * the masks so that absent properties take their declared defaults. toJson writes every property,
 * always in one fixed key order.
 */
package tech.valteno.tops.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.BundleOption
import tech.valteno.mmonetworking.model.CartItemExtensionAttribute
import tech.valteno.mmonetworking.model.CartTotalItemSaleRule
import tech.valteno.mmonetworking.model.StockItem
import tech.valteno.tops.base.database.entity.TopsCategorySiteEntity
import tech.valteno.tops.base.model.TopsSaleRule
import tech.valteno.tops.base.model.constant.TopsPromotionType
import tech.valteno.tops.productlist.model.TopsCoreProduct

/**
 * Uses the Moshi instance only while it is being built: the nested adapters are resolved here, and
 * no reference to moshi is kept afterwards.
 */
class TopsCartTotalBundleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopsCartTotalBundle>() {
  /**
   * The key order here fixes the index that selectName returns. That index picks both the branch
   * in fromJson and the mask bit that branch clears: an index i below 32 is bit i of mask0, and an
   * index of 32 or more is bit i − 32 of mask1. Inserting or reordering a key shifts every later
   * branch and bit, so the options, the when branches, the mask constants and the constructor
   * argument order must change together. Keys are matched exactly, so a key spelled or cased
   * differently counts as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("internalBundleId",
      "topsPromotionType", "promotionImage", "itemId", "sku", "imageUrlList", "cloudinaryUrlList",
      "name", "qty", "maxAvailableStock", "baseDiscountAmount", "baseRowTotalInclTax",
      "basePriceInclTax", "cartTotalItemExtensionAttributes", "customPreference",
      "cartItemExtensionAttributes", "stockItem", "xPosition", "yPosition", "isRemoving",
      "quantityInBundle", "parentCategory", "isNYB", "unit", "originalPrice", "moneyBackQty",
      "moneyBackPoint", "moneyBackImage", "promotionName", "moneyBackName", "brand", "category",
      "urlkey", "isAlcohol", "bundleOptions", "coreProducts", "topsSaleRule", "sumQty", "qtyStep",
      "maxSaleQty", "topsTotalSaleRule")

  /**
   * Shared by every Int property, not only internalBundleId; the string argument names only the
   * first property that requested it. The other Int properties are qty, maxAvailableStock,
   * xPosition, yPosition, quantityInBundle, moneyBackQty, moneyBackPoint, sumQty and qtyStep.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "internalBundleId")

  private val topsPromotionTypeAdapter: JsonAdapter<TopsPromotionType> =
      moshi.adapter(TopsPromotionType::class.java, emptySet(), "topsPromotionType")

  /**
   * Shared by all String properties: promotionImage, unit, moneyBackImage, promotionName,
   * moneyBackName, brand, category and urlkey.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "promotionImage")

  /**
   * The element type is the boxed Integer, because a List type argument cannot be a primitive;
   * only itemId uses this adapter.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "itemId")

  /**
   * Shared by the five List<String> properties: sku, imageUrlList, cloudinaryUrlList, name and
   * customPreference.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "sku")

  /**
   * Shared by baseDiscountAmount, baseRowTotalInclTax, basePriceInclTax, originalPrice and
   * maxSaleQty.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "baseDiscountAmount")

  private val topsCartTotalItemExtensionAttributesAdapter: JsonAdapter<tech.valteno.tops.cart.model.TopsCartTotalItemExtensionAttributes> =
      moshi.adapter(tech.valteno.tops.cart.model.TopsCartTotalItemExtensionAttributes::class.java,
      emptySet(), "cartTotalItemExtensionAttributes")

  private val cartItemExtensionAttributeAdapter: JsonAdapter<CartItemExtensionAttribute> =
      moshi.adapter(CartItemExtensionAttribute::class.java, emptySet(), "cartItemExtensionAttributes")

  private val stockItemAdapter: JsonAdapter<StockItem> = moshi.adapter(StockItem::class.java,
      emptySet(), "stockItem")

  /**
   * Shared by isRemoving, isNYB and isAlcohol.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isRemoving")

  /**
   * Each list element is read and written by the adapter that Moshi resolves for
   * TopsCategorySiteEntity, so any custom adapter registered for that type also applies inside
   * this list.
   */
  private val listOfTopsCategorySiteEntityAdapter:
      JsonAdapter<List<TopsCategorySiteEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TopsCategorySiteEntity::class.java), emptySet(), "parentCategory")

  private val listOfBundleOptionAdapter: JsonAdapter<List<BundleOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BundleOption::class.java),
      emptySet(), "bundleOptions")

  private val listOfTopsCoreProductAdapter: JsonAdapter<List<TopsCoreProduct>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopsCoreProduct::class.java),
      emptySet(), "coreProducts")

  private val listOfTopsSaleRuleAdapter: JsonAdapter<List<TopsSaleRule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopsSaleRule::class.java),
      emptySet(), "topsSaleRule")

  private val listOfCartTotalItemSaleRuleAdapter: JsonAdapter<List<CartTotalItemSaleRule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartTotalItemSaleRule::class.java),
      emptySet(), "topsTotalSaleRule")

  @Volatile
  private var constructorRef: Constructor<TopsCartTotalBundle>? = null

  /**
   * The capacity of 41 is the exact length of the result. "GeneratedJsonAdapter(" has 21
   * characters, TopsCartTotalBundle has 19 and the closing parenthesis has 1, so the builder never
   * has to grow.
   */
  override fun toString(): String = StringBuilder(41).apply {
      append("GeneratedJsonAdapter(").append("TopsCartTotalBundle").append(')')
  }.toString()

  /**
   * Reads one JSON object, starting at its opening brace and consuming through the matching
   * closing brace. A key that is present but whose value reads as null fails at once with
   * Util.unexpectedNull, which names the property and the reader path, even if the property has a
   * default; an absent key is not an error. A repeated key is read again and its last value wins,
   * because clearing the same mask bit twice changes nothing.
   */
  override fun fromJson(reader: JsonReader): TopsCartTotalBundle {
    // The starting values only give every local a value. When a key is absent, its mask bit stays
    // set. Kotlin's default-argument constructor uses that set bit as its signal to substitute the
    // property's declared default.
    var internalBundleId: Int? = 0
    var topsPromotionType: TopsPromotionType? = null
    var promotionImage: String? = null
    var itemId: List<Int>? = null
    var sku: List<String>? = null
    var imageUrlList: List<String>? = null
    var cloudinaryUrlList: List<String>? = null
    var name: List<String>? = null
    var qty: Int? = 0
    var maxAvailableStock: Int? = 0
    var baseDiscountAmount: Double? = 0.0
    var baseRowTotalInclTax: Double? = 0.0
    var basePriceInclTax: Double? = 0.0
    var cartTotalItemExtensionAttributes: tech.valteno.tops.cart.model.TopsCartTotalItemExtensionAttributes?
        = null
    var customPreference: List<String>? = null
    var cartItemExtensionAttributes: CartItemExtensionAttribute? = null
    var stockItem: StockItem? = null
    var xPosition: Int? = 0
    var yPosition: Int? = 0
    var isRemoving: Boolean? = false
    var quantityInBundle: Int? = 0
    var parentCategory: List<TopsCategorySiteEntity>? = null
    var isNYB: Boolean? = false
    var unit: String? = null
    var originalPrice: Double? = 0.0
    var moneyBackQty: Int? = 0
    var moneyBackPoint: Int? = 0
    var moneyBackImage: String? = null
    var promotionName: String? = null
    var moneyBackName: String? = null
    var brand: String? = null
    var category: String? = null
    var urlkey: String? = null
    var isAlcohol: Boolean? = false
    var bundleOptions: List<BundleOption>? = null
    var coreProducts: List<TopsCoreProduct>? = null
    var topsSaleRule: List<TopsSaleRule>? = null
    var sumQty: Int? = 0
    var qtyStep: Int? = 0
    var maxSaleQty: Double? = 0.0
    var topsTotalSaleRule: List<CartTotalItemSaleRule>? = null
    // A set bit marks a constructor parameter that is left to its default value.
    var mask0 = -1
    // Holds presence bits for keys 32 to 40 in its low nine bits. Its upper 23 bits are never
    // cleared, which is why the all-present check compares mask1 with 0xfffffe00 rather than with
    // 0.
    var mask1 = -1
    // No branch changes mask2; it stays 0 and is passed unchanged to the reflective constructor
    // call.
    var mask2 = 0
    // beginObject throws if the next token does not start an object, so a JSON array or a bare
    // value fails before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the current key in options, or −1 for a key that is not
      // listed there.
      when (reader.selectName(options)) {
        0 -> {
          internalBundleId = intAdapter.fromJson(reader)
          if (internalBundleId == null) {
            throw Util.unexpectedNull("internalBundleId", "internalBundleId", reader)
          } else {
              // This is the pattern every branch follows. Clearing bit 0 turns mask0 from −1
              // (0xffffffff) into 0xfffffffe, which records that internalBundleId was supplied
              // with a non-null value.
              mask0 = mask0 and 0xfffffffe.toInt()
              }
            }

          1 -> {
          topsPromotionType = topsPromotionTypeAdapter.fromJson(reader)
          if (topsPromotionType == null) {
            throw Util.unexpectedNull("topsPromotionType", "topsPromotionType", reader)
          } else {
              mask0 = mask0 and 0xfffffffd.toInt()
              }
            }

          2 -> {
          promotionImage = stringAdapter.fromJson(reader)
          if (promotionImage == null) {
            throw Util.unexpectedNull("promotionImage", "promotionImage", reader)
          } else {
              mask0 = mask0 and 0xfffffffb.toInt()
              }
            }

          3 -> {
          itemId = listOfIntAdapter.fromJson(reader)
          if (itemId == null) {
            throw Util.unexpectedNull("itemId", "itemId", reader)
          } else {
              mask0 = mask0 and 0xfffffff7.toInt()
              }
            }

          4 -> {
          sku = listOfStringAdapter.fromJson(reader)
          if (sku == null) {
            throw Util.unexpectedNull("sku", "sku", reader)
          } else {
              mask0 = mask0 and 0xffffffef.toInt()
              }
            }

          5 -> {
          imageUrlList = listOfStringAdapter.fromJson(reader)
          if (imageUrlList == null) {
            throw Util.unexpectedNull("imageUrlList", "imageUrlList", reader)
          } else {
              mask0 = mask0 and 0xffffffdf.toInt()
              }
            }

          6 -> {
          cloudinaryUrlList = listOfStringAdapter.fromJson(reader)
          if (cloudinaryUrlList == null) {
            throw Util.unexpectedNull("cloudinaryUrlList", "cloudinaryUrlList", reader)
          } else {
              mask0 = mask0 and 0xffffffbf.toInt()
              }
            }

          7 -> {
          name = listOfStringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          } else {
              mask0 = mask0 and 0xffffff7f.toInt()
              }
            }

          8 -> {
          qty = intAdapter.fromJson(reader)
          if (qty == null) {
            throw Util.unexpectedNull("qty", "qty", reader)
          } else {
              // qty is options index 8, so this branch clears bit 8 (0x100). If qty were the only
              // missing key, mask0 would end at 0x100 rather than 0, and parsing would take the
              // default-argument branch.
              mask0 = mask0 and 0xfffffeff.toInt()
              }
            }

          9 -> {
          maxAvailableStock = intAdapter.fromJson(reader)
          if (maxAvailableStock == null) {
            throw Util.unexpectedNull("maxAvailableStock", "maxAvailableStock", reader)
          } else {
              mask0 = mask0 and 0xfffffdff.toInt()
              }
            }

          10 -> {
          baseDiscountAmount = doubleAdapter.fromJson(reader)
          if (baseDiscountAmount == null) {
            throw Util.unexpectedNull("baseDiscountAmount", "baseDiscountAmount", reader)
          } else {
              mask0 = mask0 and 0xfffffbff.toInt()
              }
            }

          11 -> {
          baseRowTotalInclTax = doubleAdapter.fromJson(reader)
          if (baseRowTotalInclTax == null) {
            throw Util.unexpectedNull("baseRowTotalInclTax", "baseRowTotalInclTax", reader)
          } else {
              mask0 = mask0 and 0xfffff7ff.toInt()
              }
            }

          12 -> {
          basePriceInclTax = doubleAdapter.fromJson(reader)
          if (basePriceInclTax == null) {
            throw Util.unexpectedNull("basePriceInclTax", "basePriceInclTax", reader)
          } else {
              mask0 = mask0 and 0xffffefff.toInt()
              }
            }

          13 -> {
          cartTotalItemExtensionAttributes = topsCartTotalItemExtensionAttributesAdapter.fromJson(reader)
          if (cartTotalItemExtensionAttributes == null) {
            throw Util.unexpectedNull("cartTotalItemExtensionAttributes",
                "cartTotalItemExtensionAttributes", reader)
          } else {
              mask0 = mask0 and 0xffffdfff.toInt()
              }
            }

          14 -> {
          customPreference = listOfStringAdapter.fromJson(reader)
          if (customPreference == null) {
            throw Util.unexpectedNull("customPreference", "customPreference", reader)
          } else {
              mask0 = mask0 and 0xffffbfff.toInt()
              }
            }

          15 -> {
          cartItemExtensionAttributes = cartItemExtensionAttributeAdapter.fromJson(reader)
          if (cartItemExtensionAttributes == null) {
            throw Util.unexpectedNull("cartItemExtensionAttributes", "cartItemExtensionAttributes",
                reader)
          } else {
              mask0 = mask0 and 0xffff7fff.toInt()
              }
            }

          16 -> {
          stockItem = stockItemAdapter.fromJson(reader)
          if (stockItem == null) {
            throw Util.unexpectedNull("stockItem", "stockItem", reader)
          } else {
              mask0 = mask0 and 0xfffeffff.toInt()
              }
            }

          17 -> {
          xPosition = intAdapter.fromJson(reader)
          if (xPosition == null) {
            throw Util.unexpectedNull("xPosition", "xPosition", reader)
          } else {
              mask0 = mask0 and 0xfffdffff.toInt()
              }
            }

          18 -> {
          yPosition = intAdapter.fromJson(reader)
          if (yPosition == null) {
            throw Util.unexpectedNull("yPosition", "yPosition", reader)
          } else {
              mask0 = mask0 and 0xfffbffff.toInt()
              }
            }

          19 -> {
          isRemoving = booleanAdapter.fromJson(reader)
          if (isRemoving == null) {
            throw Util.unexpectedNull("isRemoving", "isRemoving", reader)
          } else {
              mask0 = mask0 and 0xfff7ffff.toInt()
              }
            }

          20 -> {
          quantityInBundle = intAdapter.fromJson(reader)
          if (quantityInBundle == null) {
            throw Util.unexpectedNull("quantityInBundle", "quantityInBundle", reader)
          } else {
              mask0 = mask0 and 0xffefffff.toInt()
              }
            }

          21 -> {
          parentCategory = listOfTopsCategorySiteEntityAdapter.fromJson(reader)
          if (parentCategory == null) {
            throw Util.unexpectedNull("parentCategory", "parentCategory", reader)
          } else {
              mask0 = mask0 and 0xffdfffff.toInt()
              }
            }

          22 -> {
          isNYB = booleanAdapter.fromJson(reader)
          if (isNYB == null) {
            throw Util.unexpectedNull("isNYB", "isNYB", reader)
          } else {
              mask0 = mask0 and 0xffbfffff.toInt()
              }
            }

          23 -> {
          unit = stringAdapter.fromJson(reader)
          if (unit == null) {
            throw Util.unexpectedNull("unit", "unit", reader)
          } else {
              mask0 = mask0 and 0xff7fffff.toInt()
              }
            }

          24 -> {
          originalPrice = doubleAdapter.fromJson(reader)
          if (originalPrice == null) {
            throw Util.unexpectedNull("originalPrice", "originalPrice", reader)
          } else {
              mask0 = mask0 and 0xfeffffff.toInt()
              }
            }

          25 -> {
          moneyBackQty = intAdapter.fromJson(reader)
          if (moneyBackQty == null) {
            throw Util.unexpectedNull("moneyBackQty", "moneyBackQty", reader)
          } else {
              mask0 = mask0 and 0xfdffffff.toInt()
              }
            }

          26 -> {
          moneyBackPoint = intAdapter.fromJson(reader)
          if (moneyBackPoint == null) {
            throw Util.unexpectedNull("moneyBackPoint", "moneyBackPoint", reader)
          } else {
              mask0 = mask0 and 0xfbffffff.toInt()
              }
            }

          27 -> {
          moneyBackImage = stringAdapter.fromJson(reader)
          if (moneyBackImage == null) {
            throw Util.unexpectedNull("moneyBackImage", "moneyBackImage", reader)
          } else {
              mask0 = mask0 and 0xf7ffffff.toInt()
              }
            }

          28 -> {
          promotionName = stringAdapter.fromJson(reader)
          if (promotionName == null) {
            throw Util.unexpectedNull("promotionName", "promotionName", reader)
          } else {
              mask0 = mask0 and 0xefffffff.toInt()
              }
            }

          29 -> {
          moneyBackName = stringAdapter.fromJson(reader)
          if (moneyBackName == null) {
            throw Util.unexpectedNull("moneyBackName", "moneyBackName", reader)
          } else {
              mask0 = mask0 and 0xdfffffff.toInt()
              }
            }

          30 -> {
          brand = stringAdapter.fromJson(reader)
          if (brand == null) {
            throw Util.unexpectedNull("brand", "brand", reader)
          } else {
              mask0 = mask0 and 0xbfffffff.toInt()
              }
            }

          31 -> {
          category = stringAdapter.fromJson(reader)
          if (category == null) {
            throw Util.unexpectedNull("category", "category", reader)
          } else {
              // Index 31 is the top bit of mask0, so the constant clears the sign bit. Once keys 0
              // through 31 have all appeared, mask0 is exactly 0.
              mask0 = mask0 and 0x7fffffff.toInt()
              }
            }

          32 -> {
          urlkey = stringAdapter.fromJson(reader)
          if (urlkey == null) {
            throw Util.unexpectedNull("urlkey", "urlkey", reader)
          } else {
              // From index 32 onward the presence bits go into mask1, with index 32 mapping to bit
              // 0.
              mask1 = mask1 and 0xfffffffe.toInt()
              }
            }

          33 -> {
          isAlcohol = booleanAdapter.fromJson(reader)
          if (isAlcohol == null) {
            throw Util.unexpectedNull("isAlcohol", "isAlcohol", reader)
          } else {
              mask1 = mask1 and 0xfffffffd.toInt()
              }
            }

          34 -> {
          bundleOptions = listOfBundleOptionAdapter.fromJson(reader)
          if (bundleOptions == null) {
            throw Util.unexpectedNull("bundleOptions", "bundleOptions", reader)
          } else {
              mask1 = mask1 and 0xfffffffb.toInt()
              }
            }

          35 -> {
          coreProducts = listOfTopsCoreProductAdapter.fromJson(reader)
          if (coreProducts == null) {
            throw Util.unexpectedNull("coreProducts", "coreProducts", reader)
          } else {
              mask1 = mask1 and 0xfffffff7.toInt()
              }
            }

          36 -> {
          topsSaleRule = listOfTopsSaleRuleAdapter.fromJson(reader)
          if (topsSaleRule == null) {
            throw Util.unexpectedNull("topsSaleRule", "topsSaleRule", reader)
          } else {
              mask1 = mask1 and 0xffffffef.toInt()
              }
            }

          37 -> {
          sumQty = intAdapter.fromJson(reader)
          if (sumQty == null) {
            throw Util.unexpectedNull("sumQty", "sumQty", reader)
          } else {
              mask1 = mask1 and 0xffffffdf.toInt()
              }
            }

          38 -> {
          qtyStep = intAdapter.fromJson(reader)
          if (qtyStep == null) {
            throw Util.unexpectedNull("qtyStep", "qtyStep", reader)
          } else {
              mask1 = mask1 and 0xffffffbf.toInt()
              }
            }

          39 -> {
          maxSaleQty = doubleAdapter.fromJson(reader)
          if (maxSaleQty == null) {
            throw Util.unexpectedNull("maxSaleQty", "maxSaleQty", reader)
          } else {
              mask1 = mask1 and 0xffffff7f.toInt()
              }
            }

          40 -> {
          topsTotalSaleRule = listOfCartTotalItemSaleRuleAdapter.fromJson(reader)
          if (topsTotalSaleRule == null) {
            throw Util.unexpectedNull("topsTotalSaleRule", "topsTotalSaleRule", reader)
          } else {
              // topsTotalSaleRule is index 40, so this branch clears bit 8 of mask1 (0x100), the
              // highest bit this adapter uses.
              mask1 = mask1 and 0xfffffeff.toInt()
              }
            }

          -1 -> {
          // After selectName returns −1, the name is still pending, so it must be skipped before
          // its value. skipValue consumes the whole value, nested objects and arrays included, so
          // extra keys from the server are ignored rather than failing the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject expects the closing brace next, which the loop guarantees because it ends only
    // when hasNext reports no more members.
    reader.endObject()
    // This is the fast path. Every key from 0 to 40 was present exactly when mask0 is 0 and mask1
    // keeps only its unused upper 23 bits. For example, a complete object clears bits 0–8 of
    // mask1's starting value 0xffffffff, leaving 0xfffffe00.
    if (mask0 == 0 && mask1 == 0xfffffe00.toInt()) {
      // On this path the !! assertions do not throw. Every key was present, and each branch that
      // read a key either stored a non-null value or had already thrown.
      return TopsCartTotalBundle(
          internalBundleId = internalBundleId!!,
          topsPromotionType = topsPromotionType!!,
          promotionImage = promotionImage!!,
          itemId = itemId!!,
          sku = sku!!,
          imageUrlList = imageUrlList!!,
          cloudinaryUrlList = cloudinaryUrlList!!,
          name = name!!,
          qty = qty!!,
          maxAvailableStock = maxAvailableStock!!,
          baseDiscountAmount = baseDiscountAmount!!,
          baseRowTotalInclTax = baseRowTotalInclTax!!,
          basePriceInclTax = basePriceInclTax!!,
          cartTotalItemExtensionAttributes = cartTotalItemExtensionAttributes!!,
          customPreference = customPreference!!,
          cartItemExtensionAttributes = cartItemExtensionAttributes!!,
          stockItem = stockItem!!,
          xPosition = xPosition!!,
          yPosition = yPosition!!,
          isRemoving = isRemoving!!,
          quantityInBundle = quantityInBundle!!,
          parentCategory = parentCategory!!,
          isNYB = isNYB!!,
          unit = unit!!,
          originalPrice = originalPrice!!,
          moneyBackQty = moneyBackQty!!,
          moneyBackPoint = moneyBackPoint!!,
          moneyBackImage = moneyBackImage!!,
          promotionName = promotionName!!,
          moneyBackName = moneyBackName!!,
          brand = brand!!,
          category = category!!,
          urlkey = urlkey!!,
          isAlcohol = isAlcohol!!,
          bundleOptions = bundleOptions!!,
          coreProducts = coreProducts!!,
          topsSaleRule = topsSaleRule!!,
          sumQty = sumQty!!,
          qtyStep = qtyStep!!,
          maxSaleQty = maxSaleQty!!,
          topsTotalSaleRule = topsTotalSaleRule!!
      )
    } else {
      // Some values were absent: go through the synthetic constructor that fills in defaults.
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<TopsCartTotalBundle>? = constructorRef
      // Only a parse that lacks at least one key reaches this branch, and the reflective lookup
      // runs here only while constructorRef is still null.
      if (localConstructor == null) {
        // The listed types must mirror the constructor's 41 property types in declaration order,
        // followed by the int mask parameters and the DefaultConstructorMarker type. If they do
        // not match, getDeclaredConstructor throws NoSuchMethodException. Adding, removing,
        // retyping or reordering a property of TopsCartTotalBundle therefore means editing this
        // list, the options keys, the when branches and the mask constants together.
        localConstructor = TopsCartTotalBundle::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            TopsPromotionType::class.java, String::class.java, List::class.java, List::class.java,
            List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
            tech.valteno.tops.cart.model.TopsCartTotalItemExtensionAttributes::class.java,
            List::class.java, CartItemExtensionAttribute::class.java, StockItem::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, List::class.java, Boolean::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Boolean::class.javaPrimitiveType, List::class.java, List::class.java,
            List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Double::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Stores the constructor through the volatile field so that later calls, on this thread or
        // others, reuse it instead of looking it up again.
        this.constructorRef = localConstructor
      }
      // Passes the 41 values in constructor order, then the mask ints, then null for the
      // DefaultConstructorMarker parameter. Absent properties arrive holding the placeholder
      // values set at the top of the method. Reflection wraps any exception thrown inside the
      // constructor in an InvocationTargetException.
      return localConstructor.newInstance(
          internalBundleId,
          topsPromotionType,
          promotionImage,
          itemId,
          sku,
          imageUrlList,
          cloudinaryUrlList,
          name,
          qty,
          maxAvailableStock,
          baseDiscountAmount,
          baseRowTotalInclTax,
          basePriceInclTax,
          cartTotalItemExtensionAttributes,
          customPreference,
          cartItemExtensionAttributes,
          stockItem,
          xPosition,
          yPosition,
          isRemoving,
          quantityInBundle,
          parentCategory,
          isNYB,
          unit,
          originalPrice,
          moneyBackQty,
          moneyBackPoint,
          moneyBackImage,
          promotionName,
          moneyBackName,
          brand,
          category,
          urlkey,
          isAlcohol,
          bundleOptions,
          coreProducts,
          topsSaleRule,
          sumQty,
          qtyStep,
          maxSaleQty,
          topsTotalSaleRule,
          mask2,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Writes the bundle as one JSON object containing all 41 keys, in the same order as options. It
   * uses the same nested adapters as fromJson, so its output contains every key that fromJson
   * checks for.
   */
  override fun toJson(writer: JsonWriter, value_: TopsCartTotalBundle?) {
    // A null bundle is rejected instead of being written as JSON null. Wrapping this adapter with
    // nullSafe() handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call must be followed by exactly one value write; the nested adapter supplies that
    // value, and it may be a nested object or array.
    writer.beginObject()
    writer.name("internalBundleId")
    intAdapter.toJson(writer, value_.internalBundleId)
    writer.name("topsPromotionType")
    topsPromotionTypeAdapter.toJson(writer, value_.topsPromotionType)
    writer.name("promotionImage")
    stringAdapter.toJson(writer, value_.promotionImage)
    writer.name("itemId")
    listOfIntAdapter.toJson(writer, value_.itemId)
    writer.name("sku")
    listOfStringAdapter.toJson(writer, value_.sku)
    writer.name("imageUrlList")
    listOfStringAdapter.toJson(writer, value_.imageUrlList)
    writer.name("cloudinaryUrlList")
    listOfStringAdapter.toJson(writer, value_.cloudinaryUrlList)
    writer.name("name")
    listOfStringAdapter.toJson(writer, value_.name)
    writer.name("qty")
    intAdapter.toJson(writer, value_.qty)
    writer.name("maxAvailableStock")
    intAdapter.toJson(writer, value_.maxAvailableStock)
    writer.name("baseDiscountAmount")
    doubleAdapter.toJson(writer, value_.baseDiscountAmount)
    writer.name("baseRowTotalInclTax")
    doubleAdapter.toJson(writer, value_.baseRowTotalInclTax)
    writer.name("basePriceInclTax")
    doubleAdapter.toJson(writer, value_.basePriceInclTax)
    writer.name("cartTotalItemExtensionAttributes")
    topsCartTotalItemExtensionAttributesAdapter.toJson(writer,
        value_.cartTotalItemExtensionAttributes)
    writer.name("customPreference")
    listOfStringAdapter.toJson(writer, value_.customPreference)
    writer.name("cartItemExtensionAttributes")
    cartItemExtensionAttributeAdapter.toJson(writer, value_.cartItemExtensionAttributes)
    writer.name("stockItem")
    stockItemAdapter.toJson(writer, value_.stockItem)
    writer.name("xPosition")
    intAdapter.toJson(writer, value_.xPosition)
    writer.name("yPosition")
    intAdapter.toJson(writer, value_.yPosition)
    writer.name("isRemoving")
    booleanAdapter.toJson(writer, value_.isRemoving)
    writer.name("quantityInBundle")
    intAdapter.toJson(writer, value_.quantityInBundle)
    writer.name("parentCategory")
    listOfTopsCategorySiteEntityAdapter.toJson(writer, value_.parentCategory)
    writer.name("isNYB")
    booleanAdapter.toJson(writer, value_.isNYB)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("originalPrice")
    doubleAdapter.toJson(writer, value_.originalPrice)
    writer.name("moneyBackQty")
    intAdapter.toJson(writer, value_.moneyBackQty)
    writer.name("moneyBackPoint")
    intAdapter.toJson(writer, value_.moneyBackPoint)
    writer.name("moneyBackImage")
    stringAdapter.toJson(writer, value_.moneyBackImage)
    writer.name("promotionName")
    stringAdapter.toJson(writer, value_.promotionName)
    writer.name("moneyBackName")
    stringAdapter.toJson(writer, value_.moneyBackName)
    writer.name("brand")
    stringAdapter.toJson(writer, value_.brand)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("urlkey")
    stringAdapter.toJson(writer, value_.urlkey)
    writer.name("isAlcohol")
    booleanAdapter.toJson(writer, value_.isAlcohol)
    writer.name("bundleOptions")
    listOfBundleOptionAdapter.toJson(writer, value_.bundleOptions)
    writer.name("coreProducts")
    listOfTopsCoreProductAdapter.toJson(writer, value_.coreProducts)
    writer.name("topsSaleRule")
    listOfTopsSaleRuleAdapter.toJson(writer, value_.topsSaleRule)
    writer.name("sumQty")
    intAdapter.toJson(writer, value_.sumQty)
    writer.name("qtyStep")
    intAdapter.toJson(writer, value_.qtyStep)
    writer.name("maxSaleQty")
    doubleAdapter.toJson(writer, value_.maxSaleQty)
    writer.name("topsTotalSaleRule")
    // topsTotalSaleRule is written last, which matches its position as options index 40; endObject
    // then closes the object opened by beginObject.
    listOfCartTotalItemSaleRuleAdapter.toJson(writer, value_.topsTotalSaleRule)
    writer.endObject()
  }
}
