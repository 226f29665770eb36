/*
 * Describes a coupon as an immutable value that Moshi maps to and from snake_case JSON keys. It
 * can also be passed between Android components as a Parcelable.
 */
package tech.valteno.tops.cart.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so JSON that lacks any of these keys still parses; absent keys
 * take these defaults.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TopsCoupon(
    @Json(name = "coupon_code")
    val couponCode: String = "",
    @Json(name = "coupon_amount")
    val couponAmount: Double = 0.0,
    @Json(name = "coupon_amount_base")
    val couponAmountBase: Double = 0.0,
    @Json(name = "t1_flag")
    val isT1Flagged: Boolean = false,
    @Json(name = "salesrule_id")
    val salesRuleId: String = "",
    @Json(name = "rule_id")
    val ruleId: String = "",
    @Json(name = "discount_type")
    val discountType: String = "",
    @Json(name = "discount_amount")
    val discountAmount: String = "",
) : Parcelable
