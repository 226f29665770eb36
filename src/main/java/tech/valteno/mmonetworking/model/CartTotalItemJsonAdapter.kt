/*
 * Converts CartTotalItem to and from a JSON object of twenty keys with Moshi, and nests
 * extension_attributes through the adapter Moshi supplies for CartTotalItemExtensionAttributes.
 * fromJson walks the object once and matches each key by its index in options. It stores the value
 * in a local and clears that key's bit in a mask. When every bit is cleared, the primary
 * constructor is called directly; otherwise the mask goes to a default-argument constructor that
 * is found by reflection and cached. toJson writes all twenty keys in the same order as options.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartTotalItemJsonAdapter(moshi: Moshi) : JsonAdapter<CartTotalItem>() {

    /**
     * Each key's index here is also its branch number in fromJson and the bit it clears (index n
     * clears 1 shl n). Inserting or reordering a key therefore means renumbering the branches and
     * changing the all-read mask value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "tax_amount",
        "item_id",
        "discount_amount",
        "base_discount_amount",
        "row_total",
        "row_total_with_discount",
        "tax_percent",
        "base_row_total_incl_tax",
        "base_price_incl_tax",
        "price_incl_tax",
        "price",
        "qty",
        "base_price",
        "options",
        "name",
        "base_row_total",
        "discount_percent",
        "row_total_incl_tax",
        "base_tax_amount",
        "extension_attributes"
    )

    /**
     * Used for all thirteen Double properties, read as primitives; the name passed is that of the
     * first property that uses it.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "taxAmount")

    /**
     * Used for the four Int properties item_id, tax_percent, qty and discount_percent.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "itemId")

    /**
     * Used for both String properties, options and name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "options")

    private val cartTotalItemExtensionAttributesAdapter: JsonAdapter<CartTotalItemExtensionAttributes> =
        moshi.adapter(
            CartTotalItemExtensionAttributes::class.java,
            emptySet(),
            "cartTotalItemExtensionAttributes"
        )

    /**
     * Looked up only when a read misses at least one key, then reused; concurrent first reads may
     * each store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CartTotalItem>? = null

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("CartTotalItem").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CartTotalItem {
        // Primitive-typed locals start at 0 rather than null, so that when a key is absent the
        // reflective call can still pass a value for a primitive parameter. The set mask bit makes
        // the default-argument constructor ignore that 0 and apply the property's default.
        var taxAmount: Double? = 0.0
        var intItemId: Int? = 0
        var discountAmount: Double? = 0.0
        var baseDiscountAmount: Double? = 0.0
        var rowTotal: Double? = 0.0
        var rowTotalWithDiscount: Double? = 0.0
        var taxPercent: Int? = 0
        var baseRowTotalInclTax: Double? = 0.0
        var basePriceInclTax: Double? = 0.0
        var priceInclTax: Double? = 0.0
        var price: Double? = 0.0
        var qty: Int? = 0
        var basePrice: Double? = 0.0
        // Reference-typed locals start as null; if their key is missing, null is passed with the
        // bit set and the constructor substitutes its default.
        var itemOptions: String? = null
        var name: String? = null
        var itemBaseRowTotal: Double? = 0.0
        var discountPercentage: Int? = 0
        var rowTotalInclTax: Double? = 0.0
        var baseTaxAmount: Double? = 0.0
        var cartTotalItemExtensionAttributes: CartTotalItemExtensionAttributes? = null
        // All 32 bits start set, but only the low twenty are used, one per key.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a key that appears twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    taxAmount = doubleAdapter.fromJson(reader)
                    // A value that decodes to null is rejected rather than stored, with an error
                    // naming both the Kotlin property and the JSON key; every branch below repeats
                    // this check.
                    if (taxAmount == null) {
                        throw Util.unexpectedNull(
                            "taxAmount",
                            "tax_amount", reader
                        )
                    }
                    // Clearing bit 0 records that tax_amount was present; branch n clears bit 1
                    // shl n, so for example branch 4 (row_total) clears 0x10.
                    mask = mask and 1.inv()
                }
                1 -> {
                    intItemId = intAdapter.fromJson(reader)
                    if (intItemId == null) {
                        throw Util.unexpectedNull("itemId", "item_id", reader)
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    discountAmount = doubleAdapter.fromJson(reader)
                    if (discountAmount == null) {
                        throw Util.unexpectedNull(
                            "discountAmount",
                            "discount_amount", reader
                        )
                    }
                    mask = mask and 4.inv()
                }
                3 -> {
                    baseDiscountAmount = doubleAdapter.fromJson(reader)
                    if (baseDiscountAmount == null) {
                        throw Util.unexpectedNull(
                            "baseDiscountAmount",
                            "base_discount_amount", reader
                        )
                    }
                    mask = mask and 8.inv()
                }
                4 -> {
                    rowTotal = doubleAdapter.fromJson(reader)
                    if (rowTotal == null) {
                        throw Util.unexpectedNull("rowTotal", "row_total", reader)
                    }
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    rowTotalWithDiscount = doubleAdapter.fromJson(reader)
                    if (rowTotalWithDiscount == null) {
                        throw Util.unexpectedNull(
                            "rowTotalWithDiscount",
                            "row_total_with_discount", reader
                        )
                    }
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    taxPercent = intAdapter.fromJson(reader)
                    if (taxPercent == null) {
                        throw Util.unexpectedNull(
                            "taxPercent",
                            "tax_percent", reader
                        )
                    }
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    baseRowTotalInclTax = doubleAdapter.fromJson(reader)
                    if (baseRowTotalInclTax == null) {
                        throw Util.unexpectedNull(
                            "baseRowTotalInclTax",
                            "base_row_total_incl_tax", reader
                        )
                    }
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    basePriceInclTax = doubleAdapter.fromJson(reader)
                    if (basePriceInclTax == null) {
                        throw Util.unexpectedNull(
                            "basePriceInclTax",
                            "base_price_incl_tax", reader
                        )
                    }
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    priceInclTax = doubleAdapter.fromJson(reader)
                    if (priceInclTax == null) {
                        throw Util.unexpectedNull(
                            "priceInclTax",
                            "price_incl_tax", reader
                        )
                    }
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    price = doubleAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    qty = intAdapter.fromJson(reader)
                    if (qty == null) {
                        throw Util.unexpectedNull("qty", "qty", reader)
                    }
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    basePrice = doubleAdapter.fromJson(reader)
                    if (basePrice == null) {
                        throw Util.unexpectedNull(
                            "basePrice",
                            "base_price", reader
                        )
                    }
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    itemOptions = stringAdapter.fromJson(reader)
                    if (itemOptions == null) {
                        // The error names the property options_, not itemOptions or options, so
                        // messages for this key use that spelling.
                        throw Util.unexpectedNull(
                            "options_",
                            "options", reader
                        )
                    }
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    // The local is named itemBaseRowTotal but feeds the baseRowTotal parameter and
                    // comes from the base_row_total key.
                    itemBaseRowTotal = doubleAdapter.fromJson(reader)
                    if (itemBaseRowTotal == null) {
                        throw Util.unexpectedNull(
                            "baseRowTotal",
                            "base_row_total", reader
                        )
                    }
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    discountPercentage = intAdapter.fromJson(reader)
                    if (discountPercentage == null) {
                        throw Util.unexpectedNull(
                            "discountPercent",
                            "discount_percent", reader
                        )
                    }
                    // Bit 16 is for discount_percent; the local is named discountPercentage but is
                    // passed to the constructor parameter discountPercent.
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    rowTotalInclTax = doubleAdapter.fromJson(reader)
                    if (rowTotalInclTax == null) {
                        throw Util.unexpectedNull(
                            "rowTotalInclTax",
                            "row_total_incl_tax", reader
                        )
                    }
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    baseTaxAmount = doubleAdapter.fromJson(reader)
                    if (baseTaxAmount == null) {
                        throw Util.unexpectedNull(
                            "baseTaxAmount",
                            "base_tax_amount", reader
                        )
                    }
                    mask = mask and 0x40000.inv()
                }
                19 -> {
                    cartTotalItemExtensionAttributes =
                        cartTotalItemExtensionAttributesAdapter.fromJson(reader)
                    if (cartTotalItemExtensionAttributes == null) {
                        throw Util.unexpectedNull(
                            "cartTotalItemExtensionAttributes",
                            "extension_attributes", reader
                        )
                    }
                    // Bit 19 is the last bit used, so a complete payload has cleared bits 0
                    // through 19.
                    mask = mask and 0x80000.inv()
                }
            }
        }
        reader.endObject()
        // 0xfff00000 is -1 with the low twenty bits cleared, i.e. -1048576, and mask reaches it
        // only when every key was read at least once. If only qty is missing, bit 11 (0x800) stays
        // set, so mask is -1046528 and control falls through to the reflective path.
        if (mask == 0xfff00000.toInt()) {
            // All twenty properties were read, so the primary constructor can be used directly.
            return CartTotalItem(
                taxAmount = taxAmount!!,
                itemId = intItemId!!,
                discountAmount = discountAmount!!,
                baseDiscountAmount = baseDiscountAmount!!,
                rowTotal = rowTotal!!,
                rowTotalWithDiscount = rowTotalWithDiscount!!, 
                taxPercent = taxPercent!!,
                baseRowTotalInclTax = baseRowTotalInclTax!!,
                basePriceInclTax = basePriceInclTax!!,
                priceInclTax = priceInclTax!!,
                price = price!!,
                qty = qty!!,
                basePrice = basePrice!!,
                options = itemOptions!!,
                name = name!!,
                baseRowTotal = itemBaseRowTotal!!, 
                discountPercent = discountPercentage!!,
                rowTotalInclTax = rowTotalInclTax!!,
                baseTaxAmount = baseTaxAmount!!,
                cartTotalItemExtensionAttributes = cartTotalItemExtensionAttributes!!
            )
        }
        // The cached field is read into a local once, so the null check and the later call see the
        // same value even if another thread writes the field in between.
        @Suppress("UNCHECKED_CAST")
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // Parameter types follow the primary constructor's order: twenty property types with
            // Double and Int as primitives, then one Int mask (twenty properties fit in one 32-bit
            // mask) and the default-constructor marker. Any change to CartTotalItem's properties
            // must be mirrored here and in newInstance.
            constructorRef = CartTotalItem::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                CartTotalItemExtensionAttributes::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // The Double and Int arguments are boxed here and unboxed by reflection for the primitive
        // parameters; the trailing null fills the marker parameter.
        return constructorRef.newInstance(
            taxAmount,
            intItemId,
            discountAmount,
            baseDiscountAmount,
            rowTotal,
            rowTotalWithDiscount,
            taxPercent,
            baseRowTotalInclTax,
            basePriceInclTax,
            priceInclTax,
            price,
            qty,
            basePrice,
            itemOptions,
            name,
            itemBaseRowTotal,
            discountPercentage,
            rowTotalInclTax,
            baseTaxAmount,
            cartTotalItemExtensionAttributes,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CartTotalItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, including zeros, so the output always carries all twenty keys
        // in options order and reading it back takes the direct-constructor path.
        writer.beginObject()
        writer.name("tax_amount")
        doubleAdapter.toJson(writer, value_.taxAmount)
        writer.name("item_id")
        intAdapter.toJson(writer, value_.itemId)
        writer.name("discount_amount")
        doubleAdapter.toJson(writer, value_.discountAmount)
        writer.name("base_discount_amount")
        doubleAdapter.toJson(writer, value_.baseDiscountAmount)
        writer.name("row_total")
        doubleAdapter.toJson(writer, value_.rowTotal)
        writer.name("row_total_with_discount")
        doubleAdapter.toJson(writer, value_.rowTotalWithDiscount)
        writer.name("tax_percent")
        intAdapter.toJson(writer, value_.taxPercent)
        writer.name("base_row_total_incl_tax")
        doubleAdapter.toJson(writer, value_.baseRowTotalInclTax)
        writer.name("base_price_incl_tax")
        doubleAdapter.toJson(writer, value_.basePriceInclTax)
        writer.name("price_incl_tax")
        doubleAdapter.toJson(writer, value_.priceInclTax)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("qty")
        intAdapter.toJson(writer, value_.qty)
        writer.name("base_price")
        doubleAdapter.toJson(writer, value_.basePrice)
        writer.name("options")
        stringAdapter.toJson(writer, value_.options)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("base_row_total")
        doubleAdapter.toJson(writer, value_.baseRowTotal)
        writer.name("discount_percent")
        intAdapter.toJson(writer, value_.discountPercent)
        writer.name("row_total_incl_tax")
        doubleAdapter.toJson(writer, value_.rowTotalInclTax)
        writer.name("base_tax_amount")
        doubleAdapter.toJson(writer, value_.baseTaxAmount)
        writer.name("extension_attributes")
        // The nested object goes to the adapter resolved when this adapter was built, so its keys
        // are whatever that adapter writes.
        cartTotalItemExtensionAttributesAdapter.toJson(
            writer,
            value_.cartTotalItemExtensionAttributes
        )
        writer.endObject()
    }
}
