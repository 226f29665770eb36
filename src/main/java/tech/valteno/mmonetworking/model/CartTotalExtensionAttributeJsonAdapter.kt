/*
 * Converts between JSON objects with snake_case keys and CartTotalExtensionAttribute instances
 * using Moshi. Reading walks the object once and matches each name against a fixed option table.
 * Each matched field is decoded into a local, and one bit of an int mask is cleared for it. When
 * every field was seen, the primary constructor is called directly. Otherwise a reflectively found
 * default-argument constructor receives the mask so Kotlin defaults fill the gaps, and that
 * constructor is cached across calls. Writing emits all fourteen fields in option-table order,
 * passing nested types to their own adapters.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every delegate adapter is requested from the given Moshi instance once here, so each fromJson
 * and toJson call reuses them instead of looking them up per field.
 */
class CartTotalExtensionAttributeJsonAdapter(moshi: Moshi) : JsonAdapter<CartTotalExtensionAttribute>() {

    /**
     * The position of each name is the index selectName returns, the value the when branches in
     * fromJson switch on, and the mask bit that branch clears, so reordering or inserting a name
     * must be mirrored in all of those places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "reward_currency_amount",
            "reward_points_balance",
            "base_reward_currency_amount",
            "base_surcharge_fee_amount",
            "surcharge_fee_amount",
            "product_attribute_restriction",
            "product_attribute_restriction_active",
            "t1c_earn_points_estimate",
            "t1c_forgot_password_url",
            "cart_summary",
            "cart_item_summary",
            "total_discount_exclude_bxgo",
            "total_without_shipping_fee",
            "gtm_data"
    )

    /**
     * One Double adapter serves all seven numeric properties; the trailing name passed to Moshi
     * belongs only to this lookup and does not tie the adapter to that property.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "rewardCurrencyAmount")

    /**
     * Shared by the four String properties in the same way; it can return null for a JSON null,
     * which fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "productAttributeRestriction")

    private val cartSummaryAdapter: JsonAdapter<CartSummary> = moshi.adapter(
            CartSummary::class.java, emptySet(), "cartSummary")

    /**
     * Built from a parameterized List<CartItemSummary> type so each element is decoded by the
     * adapter Moshi has for CartItemSummary.
     */
    private val listOfCartItemSummaryAdapter: JsonAdapter<List<CartItemSummary>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, CartItemSummary::class.java), emptySet(),
            "cartItemSummary")

    private val gTMDataAdapter: JsonAdapter<GTMData> = moshi.adapter(GTMData::class.java,
            emptySet(), "gtmData")

    /**
     * Holds the default-argument constructor after its first reflective lookup. It is volatile so
     * a value stored by one thread is seen by others; if two threads race, both look up the same
     * constructor and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<CartTotalExtensionAttribute>? = null

    /**
     * Gives a readable label when the adapter is printed, for example in logs or error messages.
     */
    override fun toString(): String = ("GeneratedJsonAdapter("
            + "CartTotalExtensionAttribute"
            + ')')

    /**
     * Reads exactly one JSON object: the reader must be positioned at its opening brace, and on
     * return it sits just past the closing one.
     */
    override fun fromJson(reader: JsonReader): CartTotalExtensionAttribute {
        // These initial values are placeholders only; for an absent field the mask tells the
        // default-argument constructor to ignore them and apply the class default instead.
        var rewardCurrencyAmount = 0.0
        var rewardPointsBalance = 0.0
        var baseRewardCurrencyAmount = 0.0
        var baseSurchargeFeeAmount = 0.0
        var surchargeFeeAmount = 0.0
        var productAttributeRestriction: String? = null
        var productAttributeRestrictionActive: String? = null
        var t1cEarnPointsEstimate: String? = null
        var t1cForgotPasswordUrl: String? = null
        var cartSummary: CartSummary? = null
        var cartItemSummary: List<CartItemSummary>? = null
        var totalDiscountExcludeBxgo = 0.0
        var totalWithoutShippingFee = 0.0
        var gtmData: GTMData? = null

        // Starts with all 32 bits set. Bit i stands for option i and is cleared when that field is
        // read, so after the loop any set bit among the low fourteen marks an absent field.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 when the name is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values, including whole nested objects or arrays,
                    // are consumed and discarded so the loop can move to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = doubleAdapter.fromJson(reader)
                    // A JSON null for a known field is rejected with an exception naming both the
                    // property and the JSON key, rather than being treated as absent.
                    if (value == null) {
                        throw Util.unexpectedNull("rewardCurrencyAmount",
                                "reward_currency_amount", reader)
                    } else {
                        rewardCurrencyAmount = value
                    }
                    // ANDing with 1.inv() clears only bit 0 and keeps every other bit. A duplicate
                    // key overwrites the stored value and clears the same bit again with no
                    // further effect.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    val value = doubleAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("rewardPointsBalance", "reward_points_balance",
                                reader)
                    } else {
                        rewardPointsBalance = value
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    val value = doubleAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("baseRewardCurrencyAmount",
                                "base_reward_currency_amount", reader)
                    } else {
                        baseRewardCurrencyAmount = value
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    val value = doubleAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("baseSurchargeFeeAmount",
                                "base_surcharge_fee_amount", reader)
                    } else {
                        baseSurchargeFeeAmount = value
                    }
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    val value = doubleAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("surchargeFeeAmount", "surcharge_fee_amount",
                                reader)
                    } else {
                        surchargeFeeAmount = value
                    }
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("productAttributeRestriction",
                                "product_attribute_restriction", reader)
                    } else {
                        productAttributeRestriction = value
                    }
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("productAttributeRestrictionActive",
                                "product_attribute_restriction_active", reader)
                    } else {
                        productAttributeRestrictionActive = value
                    }
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("t1cEarnPointEstimate",
                                "t1c_earn_points_estimate", reader)
                    } else {
                        t1cEarnPointsEstimate = value
                    }
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("t1cForgotPasswordUrl", "t1c_forgot_password_url",
                                reader)
                    } else {
                        t1cForgotPasswordUrl = value
                    }
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    // The nested adapter consumes the whole object value, so afterwards the reader
                    // is back at the next name of this object.
                    val value = cartSummaryAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("cartSummary", "cart_summary", reader)
                    } else {
                        cartSummary = value
                    }
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    val value = listOfCartItemSummaryAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("cartItemSummary", "cart_item_summary", reader)
                    } else {
                        cartItemSummary = value
                    }
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    val value = doubleAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("totalDiscountExcludeBxgo",
                                "total_discount_exclude_bxgo", reader)
                    } else {
                        totalDiscountExcludeBxgo = value
                    }
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    val value = doubleAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("totalWithoutShippingFee",
                                "total_without_shipping_fee", reader)
                    } else {
                        totalWithoutShippingFee = value
                    }
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    val value = gTMDataAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("gtmData", "gtm_data", reader)
                    } else {
                        gtmData = value
                    }
                    mask0 = mask0 and 8192.inv()
                }
            }
        }
        // Closes the object opened by beginObject; the two must pair up for the reader to continue
        // correctly with any enclosing value.
        reader.endObject()
        // All 14 fields were present, so no defaults are needed
        if (mask0 == 0xffffc000.toInt()) {
            // 0xffffc000 has only the low 14 bits clear, which mask0 reaches only when all
            // fourteen branches ran. Each of those branches stored a non-null value, so the casts
            // below cannot fail.
            return CartTotalExtensionAttribute(
                    rewardCurrencyAmount = rewardCurrencyAmount,
                    rewardPointsBalance = rewardPointsBalance,
                    baseRewardCurrencyAmount = baseRewardCurrencyAmount,
                    baseSurchargeFeeAmount = baseSurchargeFeeAmount,
                    surchargeFeeAmount = surchargeFeeAmount,
                    productAttributeRestriction = productAttributeRestriction as String,
                    productAttributeRestrictionActive = productAttributeRestrictionActive as String,
                    t1cEarnPointEstimate = t1cEarnPointsEstimate as String,
                    t1cForgotPasswordUrl = t1cForgotPasswordUrl as String,
                    cartSummary = cartSummary as CartSummary,
                    cartItemSummary = cartItemSummary as List<CartItemSummary>,
                    totalDiscountExcludeBxgo = totalDiscountExcludeBxgo,
                    totalWithoutShippingFee = totalWithoutShippingFee,
                    gtmData = gtmData as GTMData)
        } else {
            // The volatile field is read once into a local so the null check and the later use see
            // the same value.
            val localConstructor: Constructor<CartTotalExtensionAttribute>? = this.constructorRef
            // Parameter types follow the primary constructor's order, then one Int for the default
            // mask and the marker type Kotlin appends to default-argument constructors. If this
            // list does not match, getDeclaredConstructor throws NoSuchMethodException.
            val constructor =
                    localConstructor
                            ?: CartTotalExtensionAttribute::class.java.getDeclaredConstructor(
                                    Double::class.javaPrimitiveType,
                                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                                    String::class.java, String::class.java, String::class.java,
                                    String::class.java, CartSummary::class.java, List::class.java,
                                    Double::class.javaPrimitiveType,
                                    Double::class.javaPrimitiveType, GTMData::class.java,
                                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stored so later calls skip the reflective lookup.
                    this.constructorRef = it
                }
            // Passes mask0 as the set of parameters to default, plus null for the marker. For
            // example, if only gtm_data was missing, bit 13 (8192) stays set and mask0 is
            // 0xffffe000. In that case gtmData takes its class default while the other thirteen
            // use the values read. Reflection exceptions from newInstance propagate to the caller.
            return constructor.newInstance(
                    rewardCurrencyAmount,
                    rewardPointsBalance,
                    baseRewardCurrencyAmount,
                    baseSurchargeFeeAmount,
                    surchargeFeeAmount,
                    productAttributeRestriction,
                    productAttributeRestrictionActive,
                    t1cEarnPointsEstimate,
                    t1cForgotPasswordUrl,
                    cartSummary,
                    cartItemSummary,
                    totalDiscountExcludeBxgo,
                    totalWithoutShippingFee,
                    gtmData,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every property unconditionally, so the JSON it produces contains all fourteen names
     * fromJson looks for.
     */
    override fun toJson(writer: JsonWriter, value_: CartTotalExtensionAttribute?) {
        if (value_ == null) {
            // Only non-null values are accepted here. The nullSafe wrapper named in the message
            // writes a JSON null itself instead of calling this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the same order as the options table. The key spellings here and in
        // options must stay identical, or a written value would be skipped as unknown when read
        // back.
        writer.name("reward_currency_amount")
        doubleAdapter.toJson(writer, value_.rewardCurrencyAmount)
        writer.name("reward_points_balance")
        doubleAdapter.toJson(writer, value_.rewardPointsBalance)
        writer.name("base_reward_currency_amount")
        doubleAdapter.toJson(writer, value_.baseRewardCurrencyAmount)
        writer.name("base_surcharge_fee_amount")
        doubleAdapter.toJson(writer, value_.baseSurchargeFeeAmount)
        writer.name("surcharge_fee_amount")
        doubleAdapter.toJson(writer, value_.surchargeFeeAmount)
        writer.name("product_attribute_restriction")
        stringAdapter.toJson(writer, value_.productAttributeRestriction)
        writer.name("product_attribute_restriction_active")
        stringAdapter.toJson(writer, value_.productAttributeRestrictionActive)
        writer.name("t1c_earn_points_estimate")
        stringAdapter.toJson(writer, value_.t1cEarnPointEstimate)
        writer.name("t1c_forgot_password_url")
        stringAdapter.toJson(writer, value_.t1cForgotPasswordUrl)
        writer.name("cart_summary")
        // Nested values go through their own adapters, which write a complete object or array
        // under the name just emitted.
        cartSummaryAdapter.toJson(writer, value_.cartSummary)
        writer.name("cart_item_summary")
        listOfCartItemSummaryAdapter.toJson(writer, value_.cartItemSummary)
        writer.name("total_discount_exclude_bxgo")
        doubleAdapter.toJson(writer, value_.totalDiscountExcludeBxgo)
        writer.name("total_without_shipping_fee")
        doubleAdapter.toJson(writer, value_.totalWithoutShippingFee)
        writer.name("gtm_data")
        gTMDataAdapter.toJson(writer, value_.gtmData)
        // Closes the object; every name written above must already have its value, which each
        // adapter call supplies.
        writer.endObject()
    }
}
