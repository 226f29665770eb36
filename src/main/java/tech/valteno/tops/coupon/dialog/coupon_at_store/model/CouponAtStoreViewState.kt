/*
 * Holds the loaded sale rule as the dialog's view state, made Parcelable through Parcelize.
 */
package tech.valteno.tops.coupon.dialog.coupon_at_store.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.model.TopsSaleRule

@Parcelize
data class CouponAtStoreViewState(
    val topsSaleRule: TopsSaleRule
) : Parcelable
