/*
 * Bundles what the cart bottom sheet renders: segments, an optional total, a seasonal remark, an
 * estimated point string and redeem options, plus collapse, show-more and loading flags.
 */
package tech.valteno.tops.cart.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.model.TopsCartSegment
import tech.valteno.tops.cart.TopsCartTotal
import tech.valteno.tops.home.model.SeasonalRemark

/**
 * Every field has a default, so an empty state needs no arguments. isShowMoreEnabled is the only
 * var, so it can be changed in place rather than through copy().
 */
@Parcelize
data class CartBottomSheetViewState(
    val cartSegments: List<TopsCartSegment> = emptyList(),
    val cartTotal: TopsCartTotal? = null,
    val seasonalRemark: SeasonalRemark = SeasonalRemark(),
    val isBottomSheetCollapsed: Boolean = false,
    val isShowMoreDiscount: Boolean = false,
    val t1EstimatePoint: String = "",
    var isShowMoreEnabled:Boolean = false,
    val topsT1Redeem: List<TopsT1Redeem> = emptyList(),
    val isCartLoading: Boolean = false
): Parcelable
