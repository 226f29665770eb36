/*
 * Converts between JSON objects with 31 snake_case keys and CartExtensionAttribute values through
 * Moshi. fromJson streams through the object and maps each key to an index with the options table.
 * It decodes each value with a delegate adapter resolved from the Moshi instance at construction,
 * and clears one bit of a presence mask for every field it reads. If every field was read, it
 * calls the primary constructor; otherwise it reflects once for the constructor that takes the
 * mask, lets the class fill in defaults, and caches that constructor in a volatile field. toJson
 * writes all 31 keys back, and the key table, when branches, mask bits and constructor parameter
 * order must stay aligned.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.LocalDate

/**
 * The Moshi instance is used only while the property initializers run, to resolve every delegate
 * adapter up front. A lookup that cannot be satisfied therefore fails when this adapter is built,
 * not on the first read.
 */
class CartExtensionAttributeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartExtensionAttribute>() {
    /**
     * Each name's position is both the index selectName returns and the mask bit its branch
     * clears. Index 0, delivery_date, maps to bit 0x1, and index 30, total_without_shipping_fee,
     * maps to 0x40000000. Inserting or reordering a name shifts every later index, bit and
     * constructor slot together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "delivery_date",
        "delivery_slot_id",
        "delivery_time",
        "shipping_date",
        "shipping_slot_id",
        "shipping_slot_time",
        "round",
        "route",
        "shipping_assignments",
        "estimate_t1c_point",
        "delivery_times",
        "pickup_store",
        "free_items",
        "free_items_added",
        "free_shipping_offer",
        "is_payment_promotion_locked",
        "is_tops_prime_functionality_enabled",
        "gtm_data",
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
    )

    /**
     * One instance serves both delivery_date and shipping_date, for reading and for writing.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "deliveryDate")

    /**
     * One String adapter handles all ten text fields, from delivery_slot_id through
     * t1c_forgot_password_url, although the name passed is that of the first field only.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deliverySlotId")

    /**
     * Types.newParameterizedType builds List<ShippingAssignment> at runtime so Moshi can return a
     * list adapter that knows its element type; a bare List::class.java would lose that element
     * type to erasure.
     */
    private val listOfShippingAssignmentAdapter: JsonAdapter<List<ShippingAssignment>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ShippingAssignment::class.java,
            ),
            emptySet(),
            "shippingAssignments",
        )

    /**
     * This is requested for the primitive int type, matching the int slots of both constructors,
     * and is shared by estimate_t1c_point and is_payment_promotion_locked.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "estimateT1CPoint")

    /**
     * Nested objects such as delivery_times are handed whole to whatever adapter the Moshi
     * instance supplies for their class.
     */
    private val deliveryTimesAdapter: JsonAdapter<DeliveryTimes> =
        moshi.adapter(
            DeliveryTimes::class.java,
            emptySet(),
            "deliveryTimes",
        )

    private val pickupStoreAdapter: JsonAdapter<PickupStore> =
        moshi.adapter(PickupStore::class.java, emptySet(), "pickupStore")

    /**
     * FreeItem and FreeItemAdded lists need separate adapters because their element types differ,
     * even though both are Lists.
     */
    private val listOfFreeItemAdapter: JsonAdapter<List<FreeItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FreeItem::class.java,
            ),
            emptySet(),
            "freeItems",
        )

    private val listOfFreeItemAddedAdapter: JsonAdapter<List<FreeItemAdded>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FreeItemAdded::class.java,
            ),
            emptySet(),
            "freeItemsAdded",
        )

    private val freeShippingOfferAdapter: JsonAdapter<FreeShippingOffer> =
        moshi.adapter(
            FreeShippingOffer::class.java,
            emptySet(),
            "freeShippingOffer",
        )

    /**
     * Only is_tops_prime_functionality_enabled uses this adapter; is_payment_promotion_locked goes
     * through intAdapter instead.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isTopsPrimeFunctionalityEnabled",
        )

    private val gTMDataAdapter: JsonAdapter<GTMData> =
        moshi.adapter(GTMData::class.java, emptySet(), "gtmData")

    /**
     * One primitive double adapter serves all seven Double fields, from reward_currency_amount
     * through total_without_shipping_fee.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType,
            emptySet(),
            "rewardCurrencyAmount",
        )

    private val cartSummaryAdapter: JsonAdapter<CartSummary> =
        moshi.adapter(CartSummary::class.java, emptySet(), "cartSummary")

    /**
     * Elements are decoded one by one with CartItemSummary's own adapter.
     */
    private val listOfCartItemSummaryAdapter: JsonAdapter<List<CartItemSummary>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CartItemSummary::class.java,
            ),
            emptySet(),
            "cartItemSummary",
        )

    @Volatile
    private var constructorRef: Constructor<CartExtensionAttribute>? = null

    /**
     * Any key may be absent, may come in any order, or may repeat. A repeated key overwrites the
     * earlier value and leaves its bit cleared. An explicit JSON null for any known key ends
     * decoding with a JsonDataException that names the property, the JSON key and the reader path.
     * A null therefore never reaches a constructor through a key that is present.
     */
    override fun fromJson(reader: JsonReader): CartExtensionAttribute {
        // Object-typed locals start as null, which only means "not read yet". When a field's mask
        // bit is still set, the defaults constructor ignores whatever is passed for it.
        var deliveryDate: LocalDate? = null
        var deliverySlotId: String? = null
        var deliveryTime: String? = null
        var shippingDate: LocalDate? = null
        var shippingSlotId: String? = null
        var shippingSlotTime: String? = null
        var `round`: String? = null
        var route: String? = null
        var shippingAssignments: List<ShippingAssignment>? = null
        // Primitive-typed locals start at 0, 0.0 or false instead of null because the defaults
        // constructor takes int, double and boolean parameters, and reflection cannot unbox a null
        // into them. These placeholders are discarded whenever the field's bit is still set.
        var estimateT1CPoint: Int? = 0
        var deliveryTimes: DeliveryTimes? = null
        var pickupStore: PickupStore? = null
        var freeItems: List<FreeItem>? = null
        var freeItemsAdded: List<FreeItemAdded>? = null
        var freeShippingOffer: FreeShippingOffer? = null
        var isPaymentPromotionLocked: Int? = 0
        var isTopsPrimeFunctionalityEnabled: Boolean? = false
        var gtmData: GTMData? = null
        var rewardCurrencyAmount: Double? = 0.0
        var rewardPointsBalance: Double? = 0.0
        var baseRewardCurrencyAmount: Double? = 0.0
        var baseSurchargeFeeAmount: Double? = 0.0
        var surchargeFeeAmount: Double? = 0.0
        var productAttributeRestriction: String? = null
        var productAttributeRestrictionActive: String? = null
        var t1cEarnPointEstimate: String? = null
        var t1cForgotPasswordUrl: String? = null
        var cartSummary: CartSummary? = null
        var cartItemSummary: List<CartItemSummary>? = null
        var totalDiscountExcludeBxgo: Double? = 0.0
        var totalWithoutShippingFee: Double? = 0.0
        // All 32 bits start set, each field read clears its own bit, and bit 31 is never touched.
        // For example, an object holding only delivery_date and route clears bits 0 and 7, leaving
        // 0xFFFFFF7E.
        var mask0 = -1
        // beginObject fails on input that is not a JSON object. Pairing it with endObject leaves
        // the reader just past the closing brace for the caller.
        reader.beginObject()
        // hasNext is false at the closing brace, so an empty object {} skips the loop entirely. It
        // leaves mask0 at -1, which sends every field to its default.
        while (reader.hasNext()) {
            // selectName matches the next key against the prepared table and returns its index.
            // For an unknown key it returns -1 without consuming the name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Because the name was not consumed by selectName, it must be skipped before
                    // its value.
                    reader.skipName()
                    // skipValue drops the whole value, including any nested objects or arrays, so
                    // extra keys do not break decoding.
                    reader.skipValue()
                }

                // Every branch follows the same pattern: decode with the shared delegate, reject
                // null, then clear the bit whose position equals the branch index.
                0 -> {
                    deliveryDate = localDateAdapter.fromJson(reader)
                    if (deliveryDate == null) {
                        // Util.unexpectedNull only builds the exception; the throw here is what
                        // stops decoding.
                        throw Util.unexpectedNull(
                            "deliveryDate",
                            "delivery_date",
                            reader,
                        )
                    }
                    // 0xFFFFFFFE is a Long literal in Kotlin, so toInt() is needed before the and.
                    // The result keeps every bit except bit 0.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    deliverySlotId = stringAdapter.fromJson(reader)
                    if (deliverySlotId == null) {
                        throw Util.unexpectedNull(
                            "deliverySlotId",
                            "delivery_slot_id",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    deliveryTime = stringAdapter.fromJson(reader)
                    if (deliveryTime == null) {
                        throw Util.unexpectedNull(
                            "deliveryTime",
                            "delivery_time",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    shippingDate = localDateAdapter.fromJson(reader)
                    if (shippingDate == null) {
                        throw Util.unexpectedNull(
                            "shippingDate",
                            "shipping_date",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    shippingSlotId = stringAdapter.fromJson(reader)
                    if (shippingSlotId == null) {
                        throw Util.unexpectedNull(
                            "shippingSlotId",
                            "shipping_slot_id",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    shippingSlotTime = stringAdapter.fromJson(reader)
                    if (shippingSlotTime == null) {
                        throw Util.unexpectedNull(
                            "shippingSlotTime",
                            "shipping_slot_time",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    `round` = stringAdapter.fromJson(reader)
                    if (`round` == null) {
                        throw Util.unexpectedNull(
                            "round",
                            "round",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    route = stringAdapter.fromJson(reader)
                    if (route == null) {
                        throw Util.unexpectedNull(
                            "route",
                            "route",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    // An empty JSON array yields an empty list, which is accepted; only null is
                    // rejected.
                    shippingAssignments = listOfShippingAssignmentAdapter.fromJson(reader)
                    if (shippingAssignments == null) {
                        throw Util.unexpectedNull(
                            "shippingAssignments",
                            "shipping_assignments",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    // A JSON null fails here rather than leaving the 0 placeholder, so 0 remains
                    // only when estimate_t1c_point is absent.
                    estimateT1CPoint = intAdapter.fromJson(reader)
                    if (estimateT1CPoint == null) {
                        throw Util.unexpectedNull(
                            "estimateT1CPoint",
                            "estimate_t1c_point",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }

                10 -> {
                    deliveryTimes = deliveryTimesAdapter.fromJson(reader)
                    if (deliveryTimes == null) {
                        throw Util.unexpectedNull(
                            "deliveryTimes",
                            "delivery_times",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    // An absent pickup_store leaves the constructor default in place, but an
                    // explicit null throws, so the two cases are not interchangeable.
                    pickupStore = pickupStoreAdapter.fromJson(reader)
                    if (pickupStore == null) {
                        throw Util.unexpectedNull(
                            "pickupStore",
                            "pickup_store",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }

                12 -> {
                    freeItems = listOfFreeItemAdapter.fromJson(reader)
                    if (freeItems == null) {
                        throw Util.unexpectedNull(
                            "freeItems",
                            "free_items",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }

                13 -> {
                    freeItemsAdded = listOfFreeItemAddedAdapter.fromJson(reader)
                    if (freeItemsAdded == null) {
                        throw Util.unexpectedNull(
                            "freeItemsAdded",
                            "free_items_added",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }

                14 -> {
                    freeShippingOffer = freeShippingOfferAdapter.fromJson(reader)
                    if (freeShippingOffer == null) {
                        throw Util.unexpectedNull(
                            "freeShippingOffer",
                            "free_shipping_offer",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }

                15 -> {
                    // This is read as an integer, so a JSON true or false for
                    // is_payment_promotion_locked fails instead of being converted.
                    isPaymentPromotionLocked = intAdapter.fromJson(reader)
                    if (isPaymentPromotionLocked == null) {
                        throw Util.unexpectedNull(
                            "isPaymentPromotionLocked",
                            "is_payment_promotion_locked",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }

                16 -> {
                    // Read as a JSON boolean, so a 0 or 1 here fails rather than being converted.
                    isTopsPrimeFunctionalityEnabled = booleanAdapter.fromJson(reader)
                    if (isTopsPrimeFunctionalityEnabled == null) {
                        throw Util.unexpectedNull(
                            "isTopsPrimeFunctionalityEnabled",
                            "is_tops_prime_functionality_enabled",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }

                17 -> {
                    gtmData = gTMDataAdapter.fromJson(reader)
                    if (gtmData == null) {
                        throw Util.unexpectedNull(
                            "gtmData",
                            "gtm_data",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }

                18 -> {
                    // An integer such as 50 is accepted for a Double field and is stored as 50.0.
                    rewardCurrencyAmount = doubleAdapter.fromJson(reader)
                    if (rewardCurrencyAmount == null) {
                        throw Util.unexpectedNull(
                            "rewardCurrencyAmount",
                            "reward_currency_amount",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }

                19 -> {
                    rewardPointsBalance = doubleAdapter.fromJson(reader)
                    if (rewardPointsBalance == null) {
                        throw Util.unexpectedNull(
                            "rewardPointsBalance",
                            "reward_points_balance",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }

                20 -> {
                    baseRewardCurrencyAmount = doubleAdapter.fromJson(reader)
                    if (baseRewardCurrencyAmount == null) {
                        throw Util.unexpectedNull(
                            "baseRewardCurrencyAmount",
                            "base_reward_currency_amount",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFFEFFFFF.toInt()
                }

                21 -> {
                    baseSurchargeFeeAmount = doubleAdapter.fromJson(reader)
                    if (baseSurchargeFeeAmount == null) {
                        throw Util.unexpectedNull(
                            "baseSurchargeFeeAmount",
                            "base_surcharge_fee_amount",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFFDFFFFF.toInt()
                }

                22 -> {
                    surchargeFeeAmount = doubleAdapter.fromJson(reader)
                    if (surchargeFeeAmount == null) {
                        throw Util.unexpectedNull(
                            "surchargeFeeAmount",
                            "surcharge_fee_amount",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFFBFFFFF.toInt()
                }

                23 -> {
                    productAttributeRestriction = stringAdapter.fromJson(reader)
                    if (productAttributeRestriction == null) {
                        throw Util.unexpectedNull(
                            "productAttributeRestriction",
                            "product_attribute_restriction",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFF7FFFFF.toInt()
                }

                24 -> {
                    productAttributeRestrictionActive = stringAdapter.fromJson(reader)
                    if (productAttributeRestrictionActive == null) {
                        throw Util.unexpectedNull(
                            "productAttributeRestrictionActive",
                            "product_attribute_restriction_active",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFEFFFFFF.toInt()
                }

                25 -> {
                    // The JSON key t1c_earn_points_estimate and the property t1cEarnPointEstimate
                    // are spelled differently. Renaming one does not rename the other, and both
                    // the string here and the options entry must change together.
                    t1cEarnPointEstimate = stringAdapter.fromJson(reader)
                    if (t1cEarnPointEstimate == null) {
                        throw Util.unexpectedNull(
                            "t1cEarnPointEstimate",
                            "t1c_earn_points_estimate",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFDFFFFFF.toInt()
                }

                26 -> {
                    t1cForgotPasswordUrl = stringAdapter.fromJson(reader)
                    if (t1cForgotPasswordUrl == null) {
                        throw Util.unexpectedNull(
                            "t1cForgotPasswordUrl",
                            "t1c_forgot_password_url",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xFBFFFFFF.toInt()
                }

                27 -> {
                    cartSummary = cartSummaryAdapter.fromJson(reader)
                    if (cartSummary == null) {
                        throw Util.unexpectedNull(
                            "cartSummary",
                            "cart_summary",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xF7FFFFFF.toInt()
                }

                28 -> {
                    cartItemSummary = listOfCartItemSummaryAdapter.fromJson(reader)
                    if (cartItemSummary == null) {
                        throw Util.unexpectedNull(
                            "cartItemSummary",
                            "cart_item_summary",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xEFFFFFFF.toInt()
                }

                29 -> {
                    totalDiscountExcludeBxgo = doubleAdapter.fromJson(reader)
                    if (totalDiscountExcludeBxgo == null) {
                        throw Util.unexpectedNull(
                            "totalDiscountExcludeBxgo",
                            "total_discount_exclude_bxgo",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xDFFFFFFF.toInt()
                }

                30 -> {
                    totalWithoutShippingFee = doubleAdapter.fromJson(reader)
                    if (totalWithoutShippingFee == null) {
                        throw Util.unexpectedNull(
                            "totalWithoutShippingFee",
                            "total_without_shipping_fee",
                            reader,
                        )
                    }
                    // Bit 30 is the last bit any branch clears. Once all 31 keys are read, only
                    // bit 31 remains, which as an Int is 0x80000000 (Int.MIN_VALUE), the value
                    // tested after the loop.
                    mask0 = mask0 and 0xBFFFFFFF.toInt()
                }
            }
        }
        // This consumes the closing brace and runs only after hasNext reports no more names.
        reader.endObject()
        // All 31 fields were present: call the primary constructor directly
        if (mask0 == 0x80000000.toInt()) {
            // Each cast below succeeds because this branch is reached only when every branch above
            // ran and rejected null. The casts merely turn nullable locals into the non-null
            // parameter types.
            @Suppress("UNCHECKED_CAST")
            return CartExtensionAttribute(
                deliveryDate = deliveryDate as LocalDate,
                deliverySlotId = deliverySlotId as String,
                deliveryTime = deliveryTime as String,
                shippingDate = shippingDate as LocalDate,
                shippingSlotId = shippingSlotId as String,
                shippingSlotTime = shippingSlotTime as String,
                round = `round` as String,
                route = route as String,
                shippingAssignments = shippingAssignments as List<ShippingAssignment>,
                estimateT1CPoint = estimateT1CPoint as Int,
                deliveryTimes = deliveryTimes as DeliveryTimes,
                pickupStore = pickupStore as PickupStore,
                freeItems = freeItems as List<FreeItem>,
                freeItemsAdded = freeItemsAdded as List<FreeItemAdded>,
                freeShippingOffer = freeShippingOffer as FreeShippingOffer,
                isPaymentPromotionLocked = isPaymentPromotionLocked as Int,
                isTopsPrimeFunctionalityEnabled = isTopsPrimeFunctionalityEnabled as Boolean,
                gtmData = gtmData as GTMData,
                rewardCurrencyAmount = rewardCurrencyAmount as Double,
                rewardPointsBalance = rewardPointsBalance as Double,
                baseRewardCurrencyAmount = baseRewardCurrencyAmount as Double,
                baseSurchargeFeeAmount = baseSurchargeFeeAmount as Double,
                surchargeFeeAmount = surchargeFeeAmount as Double,
                productAttributeRestriction = productAttributeRestriction as String,
                productAttributeRestrictionActive = productAttributeRestrictionActive as String,
                t1cEarnPointEstimate = t1cEarnPointEstimate as String,
                t1cForgotPasswordUrl = t1cForgotPasswordUrl as String,
                cartSummary = cartSummary as CartSummary,
                cartItemSummary = cartItemSummary as List<CartItemSummary>,
                totalDiscountExcludeBxgo = totalDiscountExcludeBxgo as Double,
                totalWithoutShippingFee = totalWithoutShippingFee as Double,
            )
        } else {
            // Some fields are missing: use the synthetic defaults constructor with the presence mask
            var constructorRef = this.constructorRef
            // The volatile field was copied into a local, so the null check and the call below use
            // the same reference. Null here means no lookup has been stored yet.
            if (constructorRef == null) {
                // The parameter list repeats the 31 property types in declaration order, followed
                // by one int for the mask and the DEFAULT_CONSTRUCTOR_MARKER type that tells this
                // constructor apart from the primary one. Lists appear as erased List::class.java,
                // and primitives use javaPrimitiveType. Any change to the class's properties must
                // be mirrored here, or getDeclaredConstructor throws NoSuchMethodException.
                @Suppress("UNCHECKED_CAST")
                constructorRef = (CartExtensionAttribute::class.java.getDeclaredConstructor(
                    LocalDate::class.java,
                    String::class.java,
                    String::class.java,
                    LocalDate::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    DeliveryTimes::class.java,
                    PickupStore::class.java,
                    List::class.java,
                    List::class.java,
                    FreeShippingOffer::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    GTMData::class.java,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    CartSummary::class.java,
                    List::class.java,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it })
            }
            // Arguments follow the lookup order: the 31 values, then mask0, then null for the
            // marker slot. Bits still set in mask0 make the constructor substitute the declared
            // default for those parameters. With 0xFFFFFF7E, only delivery_date and route keep
            // their read values. An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException.
            return constructorRef.newInstance(
                deliveryDate,
                deliverySlotId,
                deliveryTime,
                shippingDate,
                shippingSlotId,
                shippingSlotTime,
                `round`,
                route,
                shippingAssignments,
                estimateT1CPoint,
                deliveryTimes,
                pickupStore,
                freeItems,
                freeItemsAdded,
                freeShippingOffer,
                isPaymentPromotionLocked,
                isTopsPrimeFunctionalityEnabled,
                gtmData,
                rewardCurrencyAmount,
                rewardPointsBalance,
                baseRewardCurrencyAmount,
                baseSurchargeFeeAmount,
                surchargeFeeAmount,
                productAttributeRestriction,
                productAttributeRestrictionActive,
                t1cEarnPointEstimate,
                t1cForgotPasswordUrl,
                cartSummary,
                cartItemSummary,
                totalDiscountExcludeBxgo,
                totalWithoutShippingFee,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every property regardless of which keys the decoded JSON had, so defaults filled in
     * by fromJson are written out as ordinary values.
     */
    override fun toJson(writer: JsonWriter, value: CartExtensionAttribute?) {
        // A null value is refused outright instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Each name call is followed by exactly one value write. The key order matches the options
        // table, though fromJson accepts keys in any order.
        writer.beginObject()
        writer.name("delivery_date")
        // Dates go through the same localDateAdapter used for reading, so the written format is
        // whatever that adapter reads back.
        localDateAdapter.toJson(writer, value.deliveryDate)
        writer.name("delivery_slot_id")
        stringAdapter.toJson(writer, value.deliverySlotId)
        writer.name("delivery_time")
        stringAdapter.toJson(writer, value.deliveryTime)
        writer.name("shipping_date")
        localDateAdapter.toJson(writer, value.shippingDate)
        writer.name("shipping_slot_id")
        stringAdapter.toJson(writer, value.shippingSlotId)
        writer.name("shipping_slot_time")
        stringAdapter.toJson(writer, value.shippingSlotTime)
        writer.name("round")
        stringAdapter.toJson(writer, value.round)
        writer.name("route")
        stringAdapter.toJson(writer, value.route)
        writer.name("shipping_assignments")
        listOfShippingAssignmentAdapter.toJson(writer, value.shippingAssignments)
        writer.name("estimate_t1c_point")
        // The primitive property is boxed to Int when it is handed to the shared adapter.
        intAdapter.toJson(writer, value.estimateT1CPoint)
        writer.name("delivery_times")
        deliveryTimesAdapter.toJson(writer, value.deliveryTimes)
        writer.name("pickup_store")
        pickupStoreAdapter.toJson(writer, value.pickupStore)
        writer.name("free_items")
        listOfFreeItemAdapter.toJson(writer, value.freeItems)
        writer.name("free_items_added")
        listOfFreeItemAddedAdapter.toJson(writer, value.freeItemsAdded)
        writer.name("free_shipping_offer")
        freeShippingOfferAdapter.toJson(writer, value.freeShippingOffer)
        writer.name("is_payment_promotion_locked")
        intAdapter.toJson(writer, value.isPaymentPromotionLocked)
        writer.name("is_tops_prime_functionality_enabled")
        booleanAdapter.toJson(writer, value.isTopsPrimeFunctionalityEnabled)
        writer.name("gtm_data")
        gTMDataAdapter.toJson(writer, value.gtmData)
        writer.name("reward_currency_amount")
        doubleAdapter.toJson(writer, value.rewardCurrencyAmount)
        writer.name("reward_points_balance")
        doubleAdapter.toJson(writer, value.rewardPointsBalance)
        writer.name("base_reward_currency_amount")
        doubleAdapter.toJson(writer, value.baseRewardCurrencyAmount)
        writer.name("base_surcharge_fee_amount")
        doubleAdapter.toJson(writer, value.baseSurchargeFeeAmount)
        writer.name("surcharge_fee_amount")
        doubleAdapter.toJson(writer, value.surchargeFeeAmount)
        writer.name("product_attribute_restriction")
        stringAdapter.toJson(writer, value.productAttributeRestriction)
        writer.name("product_attribute_restriction_active")
        stringAdapter.toJson(writer, value.productAttributeRestrictionActive)
        writer.name("t1c_earn_points_estimate")
        stringAdapter.toJson(writer, value.t1cEarnPointEstimate)
        writer.name("t1c_forgot_password_url")
        stringAdapter.toJson(writer, value.t1cForgotPasswordUrl)
        writer.name("cart_summary")
        cartSummaryAdapter.toJson(writer, value.cartSummary)
        writer.name("cart_item_summary")
        // The list adapter writes a JSON array, and an empty list becomes [].
        listOfCartItemSummaryAdapter.toJson(writer, value.cartItemSummary)
        writer.name("total_discount_exclude_bxgo")
        doubleAdapter.toJson(writer, value.totalDiscountExcludeBxgo)
        writer.name("total_without_shipping_fee")
        doubleAdapter.toJson(writer, value.totalWithoutShippingFee)
        // If any delegate above throws, this is not reached and the writer is left partway through
        // the object.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted class.
     */
    override fun toString(): String {
        // 44 is the exact length of the finished text: 21 characters for the prefix, 22 for the
        // class name and one for the closing parenthesis. The builder therefore never has to grow.
        return buildString(44) {
            append("GeneratedJsonAdapter(")
            append("CartExtensionAttribute")
            append(')')
        }
    }
}
