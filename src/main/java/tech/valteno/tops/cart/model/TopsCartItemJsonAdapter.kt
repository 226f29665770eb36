/*
 * Converts TopsCartItem to and from a JSON object with Moshi, handing each property's value to a
 * type-specific adapter that is resolved once from the supplied Moshi instance when the adapter is
 * built. fromJson matches each name against a fixed options table, keeps the decoded value in a
 * local and clears one bit of a mask for every property it sees. At the end the mask decides
 * between calling the primary constructor directly and calling Kotlin's defaults constructor
 * through reflection, so absent properties take their declared defaults. That reflective
 * constructor is looked up once and cached in constructorRef, the only mutable state. toJson
 * writes all sixteen properties in the same order as the options table.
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
import tech.valteno.mmonetworking.model.CartProductOption
import tech.valteno.mmonetworking.model.SeasonalBadge
import tech.valteno.tops.base.database.entity.TopsCategorySiteEntity
import tech.valteno.tops.productlist.model.TopsCoreProduct

/**
 * 購物車商品內容模型的 Json 轉換
 */
class TopsCartItemJsonAdapter(moshi: Moshi) : JsonAdapter<TopsCartItem>() {

    /**
     * Each name's position here is both the index selectName returns and the bit fromJson clears
     * for it. Inserting or reordering names must therefore be matched in the when branches, the
     * bit constants and the constructor argument order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productType",
        "id", "sku", "name", "price", "quantity", "quoteId", "extensionAttributes", "productOption", "seasonalBadges",
        "parentCategory", "xPosition", "yPosition", "originalPrice", "category", "coreProduct")

    /**
     * One String adapter is shared by productType, sku, name, quoteId and category.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "productType")

    /**
     * One Int adapter is shared by id, quantity, xPosition and yPosition.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "id")

    /**
     * Shared by price and originalPrice.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(), "price")

    /**
     * Nested objects are decoded by their own Moshi adapters, as are productOption, parentCategory
     * and coreProduct below.
     */
    private val cartItemExtensionAttributeAdapter: JsonAdapter<CartItemExtensionAttribute> = moshi.adapter(
        CartItemExtensionAttribute::class.java, emptySet(), "extensionAttributes")

    private val cartProductOptionAdapter: JsonAdapter<CartProductOption> = moshi.adapter(
        CartProductOption::class.java, emptySet(), "productOption")

    /**
     * The list type is built with Types.newParameterizedType so Moshi resolves an adapter for
     * SeasonalBadge elements rather than for a raw List.
     */
    private val listOfSeasonalBadgeAdapter: JsonAdapter<List<SeasonalBadge>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SeasonalBadge::class.java),
        emptySet(),
        "seasonalBadges")

    private val topsCategorySiteEntityAdapter: JsonAdapter<TopsCategorySiteEntity> = moshi.adapter(
        TopsCategorySiteEntity::class.java, emptySet(), "parentCategory")

    private val topsCoreProductAdapter: JsonAdapter<TopsCoreProduct> = moshi.adapter(
        TopsCoreProduct::class.java, emptySet(), "coreProduct")

    @Volatile
    private var constructorRef: Constructor<TopsCartItem>? = null

    /**
     * Reads one JSON object whose properties may come in any order. Unknown names are skipped, an
     * explicit null for a known name throws, and an absent name falls back to the model's default.
     */
    override fun fromJson(reader: JsonReader): TopsCartItem {
        var productType: String? = null
        // Primitive-typed properties start at 0 or 0.0 rather than null because the reflective
        // call passes every local, and Constructor.newInstance cannot unbox null into an int or
        // double parameter. The defaults constructor ignores these placeholders while the
        // property's bit is still set.
        var id: Int? = 0
        var sku: String? = null
        var name: String? = null
        var price: Double? = 0.0
        var quantity: Int? = 0
        var quoteId: String? = null
        var extensionAttributes: CartItemExtensionAttribute? = null
        var productOption: CartProductOption? = null
        var seasonalBadges: List<SeasonalBadge>? = null
        var parentCategory: TopsCategorySiteEntity? = null
        var xPosition: Int? = 0
        var yPosition: Int? = 0
        var originalPrice: Double? = 0.0
        var category: String? = null
        var coreProduct: TopsCoreProduct? = null
        // All 32 bits start set, and each property seen clears bit n for options index n
        // (productType bit 0, id bit 1, through coreProduct bit 15). After the loop, any low bit
        // still set marks a property missing from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the reader lands on the next name.
                    reader.skipValue()
                }
                0 -> {
                    // Every branch follows this pattern: decode with the shared adapter, throw the
                    // error built by Util.unexpectedNull (naming the property and the reader's
                    // path) if the JSON holds null, then clear the property's bit. A repeated name
                    // just overwrites the earlier value and clears the same bit again.
                    productType = stringAdapter.fromJson(reader)
                    if (productType == null) {
                        throw Util.unexpectedNull(
                            "productType",
                            "productType",
                            reader)
                    }
                    mask = mask and 0x0000_0001.inv()
                }
                1 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask = mask and 0x0000_0002.inv()
                }
                2 -> {
                    sku = stringAdapter.fromJson(reader)
                    if (sku == null) {
                        throw Util.unexpectedNull("sku", "sku", reader)
                    }
                    mask = mask and 0x0000_0004.inv()
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and 0x0000_0008.inv()
                }
                4 -> {
                    price = doubleAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                    mask = mask and 0x0000_0010.inv()
                }
                5 -> {
                    quantity = intAdapter.fromJson(reader)
                    if (quantity == null) {
                        throw Util.unexpectedNull("quantity", "quantity",
                            reader)
                    }
                    mask = mask and 0x0000_0020.inv()
                }
                6 -> {
                    quoteId = stringAdapter.fromJson(reader)
                    if (quoteId == null) {
                        throw Util.unexpectedNull("quoteId", "quoteId", reader)
                    }
                    mask = mask and 0x0000_0040.inv()
                }
                7 -> {
                    extensionAttributes = cartItemExtensionAttributeAdapter.fromJson(reader)
                    if (extensionAttributes == null) {
                        throw Util.unexpectedNull("extensionAttributes", "extensionAttributes", reader)
                    }
                    mask = mask and 0x0000_0080.inv()
                }
                8 -> {
                    productOption = cartProductOptionAdapter.fromJson(reader)
                    if (productOption == null) {
                        throw Util.unexpectedNull("productOption", "productOption", reader)
                    }
                    mask = mask and 0x0000_0100.inv()
                }
                9 -> {
                    seasonalBadges = listOfSeasonalBadgeAdapter.fromJson(reader)
                    if (seasonalBadges == null) {
                        throw Util.unexpectedNull("seasonalBadges", "seasonalBadges", reader)
                    }
                    mask = mask and 0x0000_0200.inv()
                }
                10 -> {
                    parentCategory = topsCategorySiteEntityAdapter.fromJson(reader)
                    if (parentCategory == null) {
                        throw Util.unexpectedNull("parentCategory", "parentCategory", reader)
                    }
                    mask = mask and 0x0000_0400.inv()
                }
                11 -> {
                    xPosition = intAdapter.fromJson(reader)
                    if (xPosition == null) {
                        throw Util.unexpectedNull("xPosition", "xPosition", reader)
                    }
                    mask = mask and 0x0000_0800.inv()
                }
                12 -> {
                    yPosition = intAdapter.fromJson(reader)
                    if (yPosition == null) {
                        throw Util.unexpectedNull("yPosition", "yPosition", reader)
                    }
                    mask = mask and 0x0000_1000.inv()
                }
                13 -> {
                    originalPrice = doubleAdapter.fromJson(reader)
                    if (originalPrice == null) {
                        throw Util.unexpectedNull("originalPrice", "originalPrice", reader)
                    }
                    mask = mask and 0x0000_2000.inv()
                }
                14 -> {
                    category = stringAdapter.fromJson(reader)
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", reader)
                    }
                    mask = mask and 0x0000_4000.inv()
                }
                15 -> {
                    coreProduct = topsCoreProductAdapter.fromJson(reader)
                    if (coreProduct == null) {
                        throw Util.unexpectedNull("coreProduct", "coreProduct", reader)
                    }
                    mask = mask and 0x0000_8000.inv()
                }
            }
        }
        // Consumes the closing brace, which the loop has reached once hasNext returns false.
        reader.endObject()
        // Clearing all sixteen low bits of -1 leaves exactly 0xffff0000, meaning every property
        // was present and non-null. In that case the !! below cannot throw, and the primary
        // constructor is used without reflection.
        if (mask == 0xffff0000.toInt()) {
            return TopsCartItem(
                productType = productType!!,
                id = id!!,
                sku = sku!!,
                name = name!!,
                price = price!!,
                quantity = quantity!!,
                quoteId = quoteId!!,
                extensionAttributes = extensionAttributes!!,
                productOption = productOption!!,
                seasonalBadges = seasonalBadges!!,
                parentCategory = parentCategory!!,
                xPosition = xPosition!!,
                yPosition = yPosition!!,
                originalPrice = originalPrice!!,
                category = category!!,
                coreProduct = coreProduct!!,
                )
        } else {
            // Otherwise Kotlin's synthetic defaults constructor is needed. It takes the sixteen
            // properties, then an int whose set bits select declared defaults, then a
            // DefaultConstructorMarker slot. The parameter type list here must match that
            // signature exactly, or getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<TopsCartItem> =
                this.constructorRef ?: TopsCartItem::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.java, String::class.java,
                    String::class.java, Double::class.java, Int::class.java,
                    String::class.java, CartItemExtensionAttribute::class.java, CartProductOption::class.java,
                    List::class.java, TopsCategorySiteEntity::class.java, Int::class.java, Int::class.java,
                    Double::class.java, String::class.java, TopsCoreProduct::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
                }
            // Example: JSON lacking only xPosition and category leaves mask 0xffff0000 | 0x0800 |
            // 0x4000 = 0xffff4800. The constructor then replaces the passed placeholders 0 and
            // null for those two with TopsCartItem's defaults, and the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                productType,
                id,
                sku,
                name,
                price,
                quantity,
                quoteId,
                extensionAttributes,
                productOption,
                seasonalBadges,
                parentCategory,
                xPosition,
                yPosition,
                originalPrice,
                category,
                coreProduct,
                mask,
                null
            )

        }
    }

    /**
     * Writes value_ as one JSON object. A null value is rejected here, so callers that need null
     * output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TopsCartItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as the options table, and each value goes through
        // the same delegate adapter used for reading, so every property appears in the output.
        writer.beginObject()
        writer.name("productType")
        stringAdapter.toJson(writer, value_.productType)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("quoteId")
        stringAdapter.toJson(writer, value_.quoteId)
        writer.name("extensionAttributes")
        cartItemExtensionAttributeAdapter.toJson(writer, value_.extensionAttributes)
        writer.name("productOption")
        cartProductOptionAdapter.toJson(writer, value_.productOption)
        writer.name("seasonalBadges")
        listOfSeasonalBadgeAdapter.toJson(writer, value_.seasonalBadges)
        writer.name("parentCategory")
        topsCategorySiteEntityAdapter.toJson(writer, value_.parentCategory)
        writer.name("xPosition")
        intAdapter.toJson(writer, value_.xPosition)
        writer.name("yPosition")
        intAdapter.toJson(writer, value_.yPosition)
        writer.name("originalPrice")
        doubleAdapter.toJson(writer, value_.originalPrice)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("coreProduct")
        topsCoreProductAdapter.toJson(writer, value_.coreProduct)
        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed, for example in logs or error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TopsCartItem" + ")"
    }
}
