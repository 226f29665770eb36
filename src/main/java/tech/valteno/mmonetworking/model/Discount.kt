/*
 * Carries one discount between JSON and Android components. Every property has a default, so a
 * JSON object missing some keys still yields an instance.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Discount(
        @Json(name = "discount")
        val discount: Double = 0.0,
        @Json(name = "sales_rules_id")
        val salesRulesId: Int = 0,
        @Json(name = "sales_rules_desc")
        val salesRulesDesc: String = "",
        @Json(name = "sales_rules_action")
        val salesRulesAction: String = "",
        @Json(name = "sales_rules_coupon_type")
        val salesRulesCouponType: String = "",
        @Json(name = "sales_rules_coupon")
        val salesRulesCoupon: String = "",
        @Json(name = "sales_rules_label")
        val salesRulesLabel: String = ""
) : Parcelable
