/*
 * Parcelable coupon-apply state: a coupon list defaulting to empty and a required isT1Connected
 * flag.
 */
package tech.valteno.tops.checkout.section.coupon_apply.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.cart.model.TopsCoupon

@Parcelize
data class CouponApplyViewState(
    val coupons: List<TopsCoupon> = listOf(),
    val isT1Connected: Boolean
) : Parcelable
