/*
 * Converts CartItemExtensionAttribute to and from a JSON object with 19 known keys, using Moshi.
 * fromJson matches each key against a fixed options table and decodes its value with a delegate
 * adapter that was looked up from the Moshi instance once, at construction. For each key it reads,
 * it clears one bit of a mask. When the object ends, a mask showing all 19 keys leads to the plain
 * constructor. Otherwise the class's defaults constructor is looked up by reflection, cached in
 * the one mutable field, and given the mask so absent keys take their declared defaults; toJson
 * writes all 19 keys back in one fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class CartItemExtensionAttributeJsonAdapter(moshi: Moshi): JsonAdapter<CartItemExtensionAttribute>() {
 /**
  * Holds the defaults constructor once the first partial object has been read. Volatile makes a
  * constructor stored by one thread visible to others, and concurrent first calls may each look it
  * up and store the same constructor.
  */
 @Volatile
  private var constructorRef: Constructor<CartItemExtensionAttribute>? = null

 /**
  * The position of each name is the index selectName returns, and so the when branch and mask bit
  * it maps to, from 0 for negotiable_quote_item to 18 for sku. Inserting or reordering a name
  * shifts every later index. The JSON keys plu_code and sales_rules feed the properties pluSku and
  * saleRule.
  */
 private val options: JsonReader.Options = JsonReader.Options.of("negotiable_quote_item"
      , "selected_preference", "customer_preference", "zone", "is_removable", "seasonal"
      , "configurable_product_labels", "plu_code", "plu_weight", "plu_unit", "plu_title",
      "parent_sku", "promotions", "free_items", "free_items_added", "line_items",
      "gtm_data", "sales_rules", "sku")
 @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
  private val negotiableQuoteItemAdapter: JsonAdapter<NegotiableQuoteItem> =
      moshi.adapter(NegotiableQuoteItem::class.java, kotlin.collections.emptySet(),
      "negotiableQuoteItem")
 /**
  * One delegate serves all eight String properties, and the list-of-String delegate below serves
  * both customer_preference and configurable_product_labels.
  */
 @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "selectedPreference")
 @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      kotlin.collections.emptySet(), "customerPreference")
 @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(),
      "isRemovable")
 @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, kotlin.collections.emptySet(), "pluWeight")
 @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
  private val listOfCartItemPromotionAdapter: JsonAdapter<List<CartItemPromotion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartItemPromotion::class.java),
      kotlin.collections.emptySet(), "promotions")
 @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
  private val listOfFreeItemAdapter: JsonAdapter<List<FreeItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FreeItem::class.java),
      kotlin.collections.emptySet(), "freeItems")
 @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
  private val listOfFreeItemAddedAdapter: JsonAdapter<List<FreeItemAdded>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FreeItemAdded::class.java),
      kotlin.collections.emptySet(), "freeItemsAdded")
 @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
  private val listOfCartItemLineItemAdapter: JsonAdapter<List<CartItemLineItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartItemLineItem::class.java),
      kotlin.collections.emptySet(), "lineItems")
 @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
  private val gTMDataAdapter: JsonAdapter<GTMData> =
      moshi.adapter(GTMData::class.java, kotlin.collections.emptySet(), "gtmData")
 @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
  private val listOfCartTotalItemSaleRuleAdapter: JsonAdapter<List<CartTotalItemSaleRule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartTotalItemSaleRule::class.java),
      kotlin.collections.emptySet(), "saleRule")

  /**
   * The 48 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CartItemExtensionAttribute").append(')') }

  /**
   * A key whose value is JSON null throws, but a key that is absent leaves its mask bit set, so
   * the constructor's default is used instead. A repeated key overwrites the earlier value and
   * leaves its bit cleared.
   */
  override fun fromJson(reader: JsonReader): CartItemExtensionAttribute {
    var negotiableQuoteItem: NegotiableQuoteItem? = null
    var selectedPreference: String? = null
    var customerPreference: List<String>? = null
    var zone: String? = null
    // These two start non-null because their constructor parameters are primitive, and reflection
    // cannot pass null for a primitive. When the key is absent, the still-set mask bit makes the
    // constructor's own default replace the placeholder.
    var isRemovable: Boolean? = false
    var seasonal: String? = null
    var configurableProductLabels: List<String>? = null
    var pluSku: String? = null
    var pluWeight: Double? = 0.0
    var pluUnit: String? = null
    var pluTitle: String? = null
    var parentSku: String? = null
    var promotions: List<CartItemPromotion>? = null
    var freeItems: List<FreeItem>? = null
    var freeItemsAdded: List<FreeItemAdded>? = null
    var lineItems: List<CartItemLineItem>? = null
    var gtmData: GTMData? = null
    var saleRule: List<CartTotalItemSaleRule>? = null
    var sku: String? = null
    // Starts with all 32 bits set. Key index i clears bit i: zone, at index 3, ANDs with
    // 0xfffffff7, clearing the bit worth 8. If all 19 keys are read, bits 0 to 18 are zero and the
    // mask equals 0xfff80000. If only sku is missing, bit 18 stays set, giving 0xfffc0000, and the
    // defaults path is taken.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes the name only on a match. Otherwise it returns -1 and leaves the name
      // for the skip branch.
      when (reader.selectName(options)) {
        0 -> {
            // Util.unexpectedNull builds the exception that names both the Kotlin property and the
            // JSON key, so the error points at the offending field.
            negotiableQuoteItem = negotiableQuoteItemAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("negotiableQuoteItem", "negotiable_quote_item", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            selectedPreference = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("selectedPreference", "selected_preference", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            customerPreference = listOfStringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("customerPreference", "customer_preference", reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            zone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zone", "zone",
                reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            // Same pattern as every other branch: decode, reject null, then clear this key's own
            // bit (bit 4, worth 16).
            isRemovable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRemovable", "is_removable", reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            seasonal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seasonal",
                "seasonal", reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            configurableProductLabels = listOfStringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("configurableProductLabels", "configurable_product_labels",
                reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            pluSku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pluSku",
                "plu_code", reader)
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
            pluWeight = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pluWeight",
                "plu_weight", reader)
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
            pluUnit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pluUnit",
                "plu_unit", reader)
            mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
            pluTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pluTitle",
                "plu_title", reader)
            mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
            parentSku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentSku",
                "parent_sku", reader)
            mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
            promotions = listOfCartItemPromotionAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("promotions", "promotions", reader)
            mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
            freeItems = listOfFreeItemAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("freeItems", "free_items", reader)
            mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
            freeItemsAdded = listOfFreeItemAddedAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("freeItemsAdded", "free_items_added", reader)
            mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
            lineItems = listOfCartItemLineItemAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("lineItems", "line_items", reader)
            mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
            gtmData = gTMDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gtmData",
                "gtm_data", reader)
            mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
            saleRule = listOfCartTotalItemSaleRuleAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("saleRule", "sales_rules", reader)
            mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
            sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku",
                reader)
            // The last key clears bit 18, the highest bit used. Bits 19 to 31 are never cleared,
            // which is why the all-present value is 0xfff80000 and not 0.
            mask0 = mask0 and 0xfffbffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value drops the whole pair, so the next hasNext check starts at
          // the following key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. It must come after the loop so the reader is positioned past
    // this object for any enclosing adapter.
    reader.endObject()
    // Every field was present: call the constructor directly, otherwise use the defaults constructor with the mask.
    if (mask0 == 0xfff80000.toInt()) {
      // On this path, every one of the 19 variables was assigned a non-null value in the loop, so
      // each not-null assertion below holds.
      @Suppress("UNCHECKED_CAST")
      return CartItemExtensionAttribute(
        negotiableQuoteItem = negotiableQuoteItem!!,
        selectedPreference = selectedPreference!!,
        customerPreference = customerPreference!!,
        zone = zone!!,
        isRemovable = isRemovable!!,
        seasonal = seasonal!!,
        configurableProductLabels = configurableProductLabels!!,
        pluSku = pluSku!!,
        pluWeight = pluWeight!!,
        pluUnit = pluUnit!!,
        pluTitle = pluTitle!!,
        parentSku = parentSku!!,
        promotions = promotions!!,
        freeItems = freeItems!!,
        freeItemsAdded = freeItemsAdded!!,
        lineItems = lineItems!!,
        gtmData = gtmData!!,
        saleRule = saleRule!!,
        sku = sku!!
      )
    } else {
      // The parameter types must match the defaults constructor exactly: the 19 properties in
      // declaration order, with primitive boolean and double for isRemovable and pluWeight, then
      // an Int mask and the marker type. A mismatch makes getDeclaredConstructor throw
      // NoSuchMethodException.
      val localConstructor = this.constructorRef ?:
          CartItemExtensionAttribute::class.java.getDeclaredConstructor(NegotiableQuoteItem::class.java,
          String::class.java, List::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, List::class.java, String::class.java, Double::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, List::class.java, List::class.java,
          List::class.java, List::class.java, GTMData::class.java, List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Caching means the reflective lookup runs only until a constructor is stored. Later
              // partial objects reuse it.
              this.constructorRef = it }
      // Absent properties are passed as their starting values and marked by mask bits. The final
      // null fills the marker parameter, which exists only to tell this constructor apart from the
      // plain one.
      return localConstructor.newInstance(negotiableQuoteItem, selectedPreference,
          customerPreference, zone, isRemovable, seasonal, configurableProductLabels, pluSku,
          pluWeight, pluUnit, pluTitle, parentSku, promotions, freeItems, freeItemsAdded, lineItems,
          gtmData, saleRule, sku, mask0, null)
    }
  }

  /**
   * A null value is rejected here. Callers that must write null wrap this adapter with nullSafe(),
   * as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: CartItemExtensionAttribute?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on every call, in the same order as the options table. Output read back
    // through fromJson therefore supplies every key and takes the direct constructor path.
    writer.beginObject()
    writer.name("negotiable_quote_item")
    negotiableQuoteItemAdapter.toJson(writer, value_.negotiableQuoteItem)
    writer.name("selected_preference")
    stringAdapter.toJson(writer, value_.selectedPreference)
    writer.name("customer_preference")
    listOfStringAdapter.toJson(writer, value_.customerPreference)
    writer.name("zone")
    stringAdapter.toJson(writer, value_.zone)
    writer.name("is_removable")
    booleanAdapter.toJson(writer, value_.isRemovable)
    writer.name("seasonal")
    stringAdapter.toJson(writer, value_.seasonal)
    writer.name("configurable_product_labels")
    listOfStringAdapter.toJson(writer, value_.configurableProductLabels)
    writer.name("plu_code")
    stringAdapter.toJson(writer, value_.pluSku)
    writer.name("plu_weight")
    doubleAdapter.toJson(writer, value_.pluWeight)
    writer.name("plu_unit")
    stringAdapter.toJson(writer, value_.pluUnit)
    writer.name("plu_title")
    stringAdapter.toJson(writer, value_.pluTitle)
    writer.name("parent_sku")
    stringAdapter.toJson(writer, value_.parentSku)
    writer.name("promotions")
    listOfCartItemPromotionAdapter.toJson(writer, value_.promotions)
    writer.name("free_items")
    listOfFreeItemAdapter.toJson(writer, value_.freeItems)
    writer.name("free_items_added")
    listOfFreeItemAddedAdapter.toJson(writer, value_.freeItemsAdded)
    writer.name("line_items")
    listOfCartItemLineItemAdapter.toJson(writer, value_.lineItems)
    writer.name("gtm_data")
    gTMDataAdapter.toJson(writer, value_.gtmData)
    writer.name("sales_rules")
    listOfCartTotalItemSaleRuleAdapter.toJson(writer, value_.saleRule)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    // Closes the object so the writer's nesting is balanced for whatever writes after this value.
    writer.endObject()
  }
}
