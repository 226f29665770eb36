/*
 * Describes an applied coupon (sales rule, quote, order, code and discount amount) that Moshi
 * reads from JSON and Android can parcel.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to an empty string, so a JSON object missing any key still yields an
 * instance.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CouponApplied
(
    @Json(name = "sales_rule_id")
    val salesRuleId: String = "",

    @Json(name = "quote_id")
    val quoteId: String = "",

    @Json(name = "order_id")
    val orderId: String = "",

    @Json(name = "coupon_code")
    val couponCode: String = "",

    @Json(name = "discount_amount")
    val discountAmount: String = ""
) : Parcelable
