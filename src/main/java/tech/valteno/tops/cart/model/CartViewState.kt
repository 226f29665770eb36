/*
 * Parcelable snapshot of cart totals, applied coupons, recent SKUs, free-delivery sum and loading
 * flag; every field defaults to null, empty, zero or false.
 */
package tech.valteno.tops.cart.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.model.TopsSaleRule
import tech.valteno.tops.cart.TopsCartTotal

@Parcelize
data class CartViewState(
    val topsCartTotal: TopsCartTotal? = null,
    val appliedCoupons: List<TopsSaleRule> = listOf(),
    val latestSku: List<String> = listOf(),
    val primeFreeDeliverySum: Int = 0,
    val isLoading: Boolean = false
) : Parcelable
