/*
 * Holds the extra totals and reward, surcharge, restriction and analytics data attached to a cart
 * total, read from JSON through a Moshi-generated adapter and passed between Android components as
 * a Parcelable. Every property has a default, so a key missing from the JSON gives zero, an empty
 * string, "0", an empty list or a default object.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CartTotalExtensionAttribute(
        @Json(name = "reward_currency_amount") val rewardCurrencyAmount: Double = 0.0,
        @Json(name = "reward_points_balance") val rewardPointsBalance: Double = 0.0,
        @Json(name = "base_reward_currency_amount") val baseRewardCurrencyAmount: Double = 0.0,
        @Json(name = "base_surcharge_fee_amount") val baseSurchargeFeeAmount: Double = 0.0,
        @Json(name = "surcharge_fee_amount") val surchargeFeeAmount: Double = 0.0,
        @Json(name = "product_attribute_restriction") val productAttributeRestriction : String = "",
        @Json(name = "product_attribute_restriction_active") val productAttributeRestrictionActive : String = "0",
        @Json(name = "t1c_earn_points_estimate") val t1cEarnPointEstimate: String = "",
        @Json(name = "t1c_forgot_password_url") val t1cForgotPasswordUrl: String = "",
        @Json(name = "cart_summary") val cartSummary: CartSummary = CartSummary(),
        @Json(name = "cart_item_summary") val cartItemSummary: List<CartItemSummary> = emptyList(),
        @Json(name = "total_discount_exclude_bxgo") val totalDiscountExcludeBxgo: Double = 0.0,
        @Json(name = "total_without_shipping_fee") val totalWithoutShippingFee: Double = 0.0,
        @Json(name = "gtm_data") val gtmData: GTMData = GTMData()
): Parcelable{
        /**
         * The estimate arrives as a string, so "120" gives 120, while "", "abc" or a decimal such
         * as "12.5" all fall back to 0.
         */
        fun getEstimateT1CEarnPoint(): Int{
                return this.t1cEarnPointEstimate.toIntOrNull()?:0
        }
        /**
         * Only the exact string "1" counts as active, so the default "0", "true" or " 1" all give
         * false.
         */
        fun isProductRestrictionActive() = this.productAttributeRestrictionActive.equals("1")
}
