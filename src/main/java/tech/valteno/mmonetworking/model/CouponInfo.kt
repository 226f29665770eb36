/*
 * Describes a coupon's rule, usage limit, code, id, primary flag, use count and type as a
 * Moshi-mapped, parcelable value.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Only isPrimary is nullable and defaults to null; the other fields default to zero or an empty
 * string.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CouponInfo
(
    @Json(name = "rule_id")
    val ruleId: Int = 0,

    @Json(name = "usage_limit")
    val usageLimit: Int = 0,

    @Json(name = "code")
    val code: String = "",

    @Json(name = "coupon_id")
    val couponId: Int = 0,

    @Json(name = "is_primary")
    val isPrimary: Boolean? = null,

    @Json(name = "times_used")
    val timesUsed: Int = 0,

    @Json(name = "type")
    val type: Int = 0
) : Parcelable
