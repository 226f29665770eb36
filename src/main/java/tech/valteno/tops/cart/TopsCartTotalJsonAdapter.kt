/*
 * Converts between JSON objects and TopsCartTotal values with Moshi, reading and writing 23 named
 * keys. A fixed options table maps each key to an index, and fromJson sends each index to one of
 * eight delegate adapters that are obtained from the Moshi instance at construction. While
 * reading, a 32-bit mask records which keys were seen. When every key appears, the primary
 * constructor is called directly. Otherwise Kotlin's default-argument constructor is looked up
 * once by reflection, cached in constructorRef, and given the mask so that absent parameters take
 * their declared defaults. toJson writes the same keys back in table order.
 */
package tech.valteno.tops.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.CartExtensionAttribute
import tech.valteno.mmonetworking.model.CartTotalSegmentItem
import tech.valteno.mmonetworking.model.TotalDiscount
import tech.valteno.tops.cart.model.TopsCartTotalBundle
import tech.valteno.tops.cart.model.TopsCartTotalItem

/**
 * JsonAdapter for TopsCartTotal, including the `totalDiscount` field.
 */
class TopsCartTotalJsonAdapter(moshi: Moshi) : JsonAdapter<TopsCartTotal>() {
    
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson and the bit numbers in mask0 follow this order. Those mask bits go to the
     * default-argument constructor, where bit i refers to parameter i, so this order must also
     * match TopsCartTotal's parameter order; inserting or moving a name means renumbering the
     * branches and the reflected parameter list together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "taxAmount",
        "discountAmount",
        "itemsQty",
        "shippingTaxAmount", 
        "grandTotal",
        "baseCurrencyCode",
        "baseShippingTaxAmount",
        "baseGrandTotal",
        "baseDiscountAmount",
        "extensionAttributes",
        "shippingAmount",
        "baseShippingAmount",
        "subtotalInclTax",
        "subtotal",
        "baseSubtotal",
        "baseShippingInclTax",
        "couponCode",
        "shippingInclTax",
        "totalDiscountExcludeBxgo",
        "items",
        "cartTotalSegments",
        "itemsBundle",
        "totalDiscount"
    )
    
    /**
     * One primitive Double adapter serves all fifteen Double keys; the key name passed to
     * moshi.adapter only labels the lookup and does not tie the adapter to taxAmount.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!, emptySet(), "taxAmount"
    )
    
    /**
     * Used only for itemsQty, the single Int key.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "itemsQty"
    )
    
    /**
     * Shared by the two String keys, baseCurrencyCode and couponCode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "baseCurrencyCode"
    )
    
    private val cartExtensionAttributeAdapter: JsonAdapter<CartExtensionAttribute> = moshi.adapter(
        CartExtensionAttribute::class.java, emptySet(), "extensionAttributes"
    )
    
    /**
     * Types.newParameterizedType keeps the element type, so Moshi supplies a list adapter that
     * decodes each element as TopsCartTotalItem rather than as raw maps.
     */
    private val listOfTopsCartTotalItemAdapter: JsonAdapter<List<TopsCartTotalItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TopsCartTotalItem::class.java),
        emptySet(), "items"
    )
    
    /**
     * Same parameterized lookup for the cartTotalSegments array, with CartTotalSegmentItem
     * elements.
     */
    private val listOfCartTotalSegmentItemAdapter: JsonAdapter<List<CartTotalSegmentItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CartTotalSegmentItem::class.java),
        emptySet(), "cartTotalSegments"
    )
    
    /**
     * Same parameterized lookup for the itemsBundle array, with TopsCartTotalBundle elements.
     */
    private val listOfTopsCartTotalBundleAdapter: JsonAdapter<List<TopsCartTotalBundle>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TopsCartTotalBundle::class.java),
        emptySet(), "itemsBundle"
    )
    
    private val totalDiscountAdapter: JsonAdapter<TotalDiscount> = moshi.adapter(
        TotalDiscount::class.java, emptySet(), "totalDiscount"
    )
    
    @Volatile
    private var constructorRef: Constructor<TopsCartTotal>? = null
    
    /**
     * The returned text names TopsCartTotal for diagnostics.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"TopsCartTotal"})"
    
    /**
     * Reads one JSON object. Unknown keys are ignored. It throws if the next token does not begin
     * an object, if any known key carries JSON null, or if a delegate rejects a value.
     */
    override fun fromJson(reader: JsonReader): TopsCartTotal {
        // Each local starts from a placeholder: 0.0 or 0 for numeric keys and null for string,
        // object and list keys. A placeholder reaches a constructor only when its key was absent,
        // and in that case its mask bit is still set.
        var taxAmount: Double? = 0.0
        var discountAmount: Double? = 0.0
        var itemsQty: Int? = 0
        var shippingTaxAmount: Double? = 0.0
        var grandTotal: Double? = 0.0
        var baseCurrencyCode: String? = null
        var baseShippingTaxAmount: Double? = 0.0
        var baseGrandTotal: Double? = 0.0
        var baseDiscountAmount: Double? = 0.0
        var extensionAttributes: CartExtensionAttribute? = null
        var shippingAmount: Double? = 0.0
        var baseShippingAmount: Double? = 0.0
        var subtotalInclTax: Double? = 0.0
        var subtotal: Double? = 0.0
        var baseSubtotal: Double? = 0.0
        var baseShippingInclTax: Double? = 0.0
        var couponCode: String? = null
        var shippingInclTax: Double? = 0.0
        var totalDiscountExcludeBxgo: Double? = 0.0
        var items: List<TopsCartTotalItem>? = null
        var cartTotalSegments: List<CartTotalSegmentItem>? = null
        var itemsBundle: List<TopsCartTotalBundle>? = null
        var totalDiscount: TotalDiscount? = null
        // mask0 starts at -1, with all 32 bits set. Reading key i clears bit i, so after the loop
        // any set bit from 0 to 22 marks an absent key; bits 23 to 31 are never touched.
        var mask0 = -1
        
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1 for a
            // name not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    // Both the unknown name and its entire value, including any nested object or
                    // array, are consumed so the loop stays aligned on the next name.
                    reader.skipValue()
                }
                // Every branch follows one pattern: decode with the delegate, reject an explicit
                // JSON null by throwing the exception Util.unexpectedNull builds from the property
                // name, JSON name and reader path, then clear the key's mask bit. A repeated key
                // overwrites the earlier value and clears a bit that is already clear, so
                // duplicates do not fail.
                0 -> {
                    taxAmount = doubleAdapter.fromJson(reader)
                    if (taxAmount == null) {
                        throw Util.unexpectedNull("taxAmount", "taxAmount", reader)
                    }
                    // For index 0, (1 shl 0).inv() is 0xFFFFFFFE, so the AND clears bit 0 and
                    // leaves every other bit as it was.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    discountAmount = doubleAdapter.fromJson(reader)
                    if (discountAmount == null) {
                        throw Util.unexpectedNull("discountAmount", "discountAmount", reader)
                    }
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    itemsQty = intAdapter.fromJson(reader)
                    if (itemsQty == null) {
                        throw Util.unexpectedNull("itemsQty", "itemsQty", reader)
                    }
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    shippingTaxAmount = doubleAdapter.fromJson(reader)
                    if (shippingTaxAmount == null) {
                        throw Util.unexpectedNull("shippingTaxAmount", "shippingTaxAmount", reader)
                    }
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    grandTotal = doubleAdapter.fromJson(reader)
                    if (grandTotal == null) {
                        throw Util.unexpectedNull("grandTotal", "grandTotal", reader)
                    }
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    baseCurrencyCode = stringAdapter.fromJson(reader)
                    if (baseCurrencyCode == null) {
                        throw Util.unexpectedNull("baseCurrencyCode", "baseCurrencyCode", reader)
                    }
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    baseShippingTaxAmount = doubleAdapter.fromJson(reader)
                    if (baseShippingTaxAmount == null) {
                        throw Util.unexpectedNull("baseShippingTaxAmount", "baseShippingTaxAmount", reader)
                    }
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    baseGrandTotal = doubleAdapter.fromJson(reader)
                    if (baseGrandTotal == null) {
                        throw Util.unexpectedNull("baseGrandTotal", "baseGrandTotal", reader)
                    }
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    baseDiscountAmount = doubleAdapter.fromJson(reader)
                    if (baseDiscountAmount == null) {
                        throw Util.unexpectedNull("baseDiscountAmount", "baseDiscountAmount", reader)
                    }
                    mask0 = mask0 and (1 shl 8).inv()
                }
                // extensionAttributes is decoded whole by the CartExtensionAttribute adapter. A
                // null object here fails the same way a null number does.
                9 -> {
                    extensionAttributes = cartExtensionAttributeAdapter.fromJson(reader)
                    if (extensionAttributes == null) {
                        throw Util.unexpectedNull("extensionAttributes", "extensionAttributes", reader)
                    }
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    shippingAmount = doubleAdapter.fromJson(reader)
                    if (shippingAmount == null) {
                        throw Util.unexpectedNull("shippingAmount", "shippingAmount", reader)
                    }
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    baseShippingAmount = doubleAdapter.fromJson(reader)
                    if (baseShippingAmount == null) {
                        throw Util.unexpectedNull("baseShippingAmount", "baseShippingAmount", reader)
                    }
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    subtotalInclTax = doubleAdapter.fromJson(reader)
                    if (subtotalInclTax == null) {
                        throw Util.unexpectedNull("subtotalInclTax", "subtotalInclTax", reader)
                    }
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    subtotal = doubleAdapter.fromJson(reader)
                    if (subtotal == null) {
                        throw Util.unexpectedNull("subtotal", "subtotal", reader)
                    }
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    baseSubtotal = doubleAdapter.fromJson(reader)
                    if (baseSubtotal == null) {
                        throw Util.unexpectedNull("baseSubtotal", "baseSubtotal", reader)
                    }
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    baseShippingInclTax = doubleAdapter.fromJson(reader)
                    if (baseShippingInclTax == null) {
                        throw Util.unexpectedNull("baseShippingInclTax", "baseShippingInclTax", reader)
                    }
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    couponCode = stringAdapter.fromJson(reader)
                    if (couponCode == null) {
                        throw Util.unexpectedNull("couponCode", "couponCode", reader)
                    }
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    shippingInclTax = doubleAdapter.fromJson(reader)
                    if (shippingInclTax == null) {
                        throw Util.unexpectedNull("shippingInclTax", "shippingInclTax", reader)
                    }
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    totalDiscountExcludeBxgo = doubleAdapter.fromJson(reader)
                    if (totalDiscountExcludeBxgo == null) {
                        throw Util.unexpectedNull("totalDiscountExcludeBxgo", "totalDiscountExcludeBxgo", reader)
                    }
                    mask0 = mask0 and (1 shl 18).inv()
                }
                // For the three list keys, a JSON null throws, while an empty array gives an empty
                // list and still clears the bit.
                19 -> {
                    items = listOfTopsCartTotalItemAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    cartTotalSegments = listOfCartTotalSegmentItemAdapter.fromJson(reader)
                    if (cartTotalSegments == null) {
                        throw Util.unexpectedNull("cartTotalSegments", "cartTotalSegments", reader)
                    }
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    itemsBundle = listOfTopsCartTotalBundleAdapter.fromJson(reader)
                    if (itemsBundle == null) {
                        throw Util.unexpectedNull("itemsBundle", "itemsBundle", reader)
                    }
                    mask0 = mask0 and (1 shl 21).inv()
                }
                // totalDiscount has index 22, the highest bit this loop can clear.
                22 -> {
                    totalDiscount = totalDiscountAdapter.fromJson(reader)
                    if (totalDiscount == null) {
                        throw Util.unexpectedNull("totalDiscount", "totalDiscount", reader)
                    }
                    mask0 = mask0 and (1 shl 22).inv()
                }
            }
        }
        // Consumes the closing brace, so the reader is positioned after this object before either
        // constructor runs.
        reader.endObject()
        
        // When all 23 keys were seen, bits 0 to 22 are clear and bits 23 to 31 remain set, which
        // gives 0xFF800000 (-8388608 as an Int). For example, an object missing only couponCode
        // leaves bit 16 set, mask0 becomes 0xFF810000, and the else branch runs.
        if (mask0 == 0xff800000.toInt()) {
            // On this path every branch ran and rejected null, so each !! holds, and the object is
            // built without reflection.
            return TopsCartTotal(
                taxAmount = taxAmount!!,
                discountAmount = discountAmount!!,
                itemsQty = itemsQty!!,
                shippingTaxAmount = shippingTaxAmount!!,
                grandTotal = grandTotal!!,
                baseCurrencyCode = baseCurrencyCode!!,
                baseShippingTaxAmount = baseShippingTaxAmount!!,
                baseGrandTotal = baseGrandTotal!!,
                baseDiscountAmount = baseDiscountAmount!!,
                extensionAttributes = extensionAttributes!!,
                shippingAmount = shippingAmount!!,
                baseShippingAmount = baseShippingAmount!!,
                subtotalInclTax = subtotalInclTax!!,
                subtotal = subtotal!!,
                baseSubtotal = baseSubtotal!!,
                baseShippingInclTax = baseShippingInclTax!!,
                couponCode = couponCode!!,
                shippingInclTax = shippingInclTax!!,
                totalDiscountExcludeBxgo = totalDiscountExcludeBxgo!!,
                items = items!!,
                cartTotalSegments = cartTotalSegments!!,
                itemsBundle = itemsBundle!!,
                totalDiscount = totalDiscount!!
            )
        } else {
            // Reads the volatile field once into a local so the null check and the later call use
            // the same reference.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The lookup lists the 23 property types in declaration order, then an Int mask
                // and Moshi's DefaultConstructorMarker class, which is the shape of Kotlin's
                // default-argument constructor. The list parameters use the raw List class because
                // reflection sees erased types. If any type or its position differs,
                // getDeclaredConstructor throws NoSuchMethodException.
                localConstructor = TopsCartTotal::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    CartExtensionAttribute::class.java,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    TotalDiscount::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // The field is stored only after a successful lookup, so a failed lookup is tried
                // again on the next partial object.
                constructorRef = localConstructor
            }
            // Arguments are passed in parameter order, followed by mask0 and a null marker, and
            // reflection unboxes the numeric ones. Each parameter that declares a default and
            // still has its bit set takes that default, and the placeholder passed for it is
            // ignored. With only couponCode absent, bit 16 makes couponCode take its default,
            // while the other 22 values read from JSON are used.
            return localConstructor.newInstance(
                taxAmount,
                discountAmount,
                itemsQty,
                shippingTaxAmount,
                grandTotal,
                baseCurrencyCode,
                baseShippingTaxAmount,
                baseGrandTotal,
                baseDiscountAmount,
                extensionAttributes,
                shippingAmount,
                baseShippingAmount,
                subtotalInclTax,
                subtotal,
                baseSubtotal,
                baseShippingInclTax,
                couponCode,
                shippingInclTax,
                totalDiscountExcludeBxgo,
                items,
                cartTotalSegments,
                itemsBundle,
                totalDiscount,
                mask0,
                null
            )
        }
    }
    
    /**
     * Writes every property under its key in options order and never omits one; the delegate
     * adapters decide how each value is encoded.
     */
    override fun toJson(writer: JsonWriter, value_: TopsCartTotal?) {
        // A null value is rejected here rather than written as JSON null. Callers that need
        // nullable output wrap this adapter with nullSafe(), which writes the null itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        
        writer.name("taxAmount")
        doubleAdapter.toJson(writer, value_.taxAmount)
        
        writer.name("discountAmount")
        doubleAdapter.toJson(writer, value_.discountAmount)
        
        writer.name("itemsQty")
        intAdapter.toJson(writer, value_.itemsQty)
        
        writer.name("shippingTaxAmount")
        doubleAdapter.toJson(writer, value_.shippingTaxAmount)
        
        writer.name("grandTotal")
        doubleAdapter.toJson(writer, value_.grandTotal)
        
        writer.name("baseCurrencyCode")
        stringAdapter.toJson(writer, value_.baseCurrencyCode)
        
        writer.name("baseShippingTaxAmount")
        doubleAdapter.toJson(writer, value_.baseShippingTaxAmount)
        
        writer.name("baseGrandTotal")
        doubleAdapter.toJson(writer, value_.baseGrandTotal)
        
        writer.name("baseDiscountAmount")
        doubleAdapter.toJson(writer, value_.baseDiscountAmount)
        
        writer.name("extensionAttributes")
        // Nested objects and lists are written by the same delegates used in fromJson, so toJson
        // and fromJson use matching encodings for each key.
        cartExtensionAttributeAdapter.toJson(writer, value_.extensionAttributes)
        
        writer.name("shippingAmount")
        doubleAdapter.toJson(writer, value_.shippingAmount)
        
        writer.name("baseShippingAmount")
        doubleAdapter.toJson(writer, value_.baseShippingAmount)
        
        writer.name("subtotalInclTax")
        doubleAdapter.toJson(writer, value_.subtotalInclTax)
        
        writer.name("subtotal")
        doubleAdapter.toJson(writer, value_.subtotal)
        
        writer.name("baseSubtotal")
        doubleAdapter.toJson(writer, value_.baseSubtotal)
        
        writer.name("baseShippingInclTax")
        doubleAdapter.toJson(writer, value_.baseShippingInclTax)
        
        writer.name("couponCode")
        stringAdapter.toJson(writer, value_.couponCode)
        
        writer.name("shippingInclTax")
        doubleAdapter.toJson(writer, value_.shippingInclTax)
        
        writer.name("totalDiscountExcludeBxgo")
        doubleAdapter.toJson(writer, value_.totalDiscountExcludeBxgo)
        
        // The three lists are written through their parameterized adapters, and each element uses
        // its own type's adapter.
        writer.name("items")
        listOfTopsCartTotalItemAdapter.toJson(writer, value_.items)
        
        writer.name("cartTotalSegments")
        listOfCartTotalSegmentItemAdapter.toJson(writer, value_.cartTotalSegments)
        
        writer.name("itemsBundle")
        listOfTopsCartTotalBundleAdapter.toJson(writer, value_.itemsBundle)
        
        writer.name("totalDiscount")
        totalDiscountAdapter.toJson(writer, value_.totalDiscount)
        
        // Closes the object opened by beginObject; the writer requires every beginObject to be
        // balanced before the document is complete.
        writer.endObject()
    }
}
