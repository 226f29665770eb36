/*
 * Parcelable cart promotion model mapped from snake_case JSON keys through @Json names. Every
 * property has a default, so a missing key yields 0, 0.0 or an empty string rather than failing.
 * Instances can be passed between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CartItemPromotion(
        @Json(name = "rule_id") val ruleId: Int = 0,
        @Json(name = "promotion_no") val promotionNo: String = "",
        @Json(name = "promotion_type") val promotionType: String = "",
        @Json(name = "item_id") val itemId: Int = 0,
        @Json(name = "discount_amount") val discountAmount: Double = 0.0,
        @Json(name = "quote_id") val quoteId: Int = 0,
        @Json(name = "rule_description") val ruleDescription: String = "",
        @Json(name = "base_discount_amount") val baseDiscountAmount: Double = 0.0,
        @Json(name = "id") val id: Int = 0,
        @Json(name = "promotion_label") val promotionLabel: String = ""
): Parcelable
