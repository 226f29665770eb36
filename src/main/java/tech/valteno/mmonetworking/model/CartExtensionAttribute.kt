/*
 * Holds the cart extension attributes received as JSON. Moshi's generated adapter maps each
 * snake_case key to a Kotlin property, and Parcelize lets the whole object pass between Android
 * components. Every property has a default, so a key that is absent from the JSON still produces a
 * value. Two string fields are read through derived getters that turn them into a number and a
 * flag.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate

/**
 * Both date fields default to LocalDate.now(), which runs at each construction. A missing date
 * therefore means the day the object was built, not a fixed date. Nested objects default to their
 * own no-argument instances, and lists default to empty.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CartExtensionAttribute(
    @Json(name = "delivery_date")
    val deliveryDate: LocalDate = LocalDate.now(),
    @Json(name = "delivery_slot_id")
    val deliverySlotId: String = "",
    @Json(name = "delivery_time")
    val deliveryTime: String = "",
    @Json(name = "shipping_date")
    val shippingDate: LocalDate = LocalDate.now(),
    @Json(name = "shipping_slot_id")
    val shippingSlotId: String = "",
    @Json(name = "shipping_slot_time")
    val shippingSlotTime: String = "",
    @Json(name = "round")
    val round: String = "",
    @Json(name = "route")
    val route: String = "",
    @Json(name = "shipping_assignments")
    val shippingAssignments: List<ShippingAssignment> = emptyList(),
    @Json(name = "estimate_t1c_point")
    val estimateT1CPoint: Int = 0,
    @Json(name = "delivery_times")
    val deliveryTimes: DeliveryTimes = DeliveryTimes(),
    @Json(name = "pickup_store")
    val pickupStore: PickupStore = PickupStore(),
    @Json(name = "free_items")
    val freeItems: List<FreeItem> = emptyList(),
    @Json(name = "free_items_added")
    val freeItemsAdded: List<FreeItemAdded> = emptyList(),
    @Json(name = "free_shipping_offer")
    val freeShippingOffer: FreeShippingOffer = FreeShippingOffer(),
    @Json(name = "is_payment_promotion_locked")
    val isPaymentPromotionLocked: Int = 0,
    @Json(name = "is_tops_prime_functionality_enabled")
    val isTopsPrimeFunctionalityEnabled: Boolean = false,
    @Json(name = "gtm_data")
    val gtmData: GTMData = GTMData(),
    @Json(name = "reward_currency_amount")
    val rewardCurrencyAmount: Double = 0.0,
    @Json(name = "reward_points_balance")
    val rewardPointsBalance: Double = 0.0,
    @Json(name = "base_reward_currency_amount")
    val baseRewardCurrencyAmount: Double = 0.0,
    @Json(name = "base_surcharge_fee_amount")
    val baseSurchargeFeeAmount: Double = 0.0,
    @Json(name = "surcharge_fee_amount")
    val surchargeFeeAmount: Double = 0.0,
    @Json(name = "product_attribute_restriction")
    val productAttributeRestriction: String = "",
    @Json(name = "product_attribute_restriction_active")
    val productAttributeRestrictionActive: String = "0",
    @Json(name = "t1c_earn_points_estimate")
    val t1cEarnPointEstimate: String = "",
    @Json(name = "t1c_forgot_password_url")
    val t1cForgotPasswordUrl: String = "",
    @Json(name = "cart_summary")
    val cartSummary: CartSummary = CartSummary(),
    @Json(name = "cart_item_summary")
    val cartItemSummary: List<CartItemSummary> = listOf(),
    @Json(name = "total_discount_exclude_bxgo")
    val totalDiscountExcludeBxgo: Double = 0.0,
    @Json(name = "total_without_shipping_fee")
    val totalWithoutShippingFee: Double = 0.0
) : Parcelable {

    // This is parsed from the string field t1cEarnPointEstimate, separate from the Int field
    // estimateT1CPoint. For example, "120" gives 120, while "", "12.5" or a number outside Int
    // range all give 0.
    val estimateT1CEarnPoint: Int
        get() {
            return t1cEarnPointEstimate.toIntOrNull() ?: 0
        }

    // Only the exact string "1" counts as active. "true", " 1" and the default "0" all give false.
    val isProductRestrictionActive: Boolean
        get() {
            return productAttributeRestrictionActive == "1"
        }

}
