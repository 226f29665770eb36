/*
 * Immutable, parcelable holder for the single sale rule the coupon detail dialog shows.
 */
package tech.valteno.tops.coupon.dialog.coupon_detail.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import tech.valteno.tops.base.model.TopsSaleRule

@Parcelize
data class CouponDetailViewState(val topsSaleRule: TopsSaleRule) : Parcelable {
}
