/*
 * Parcelable snapshot of the main bottom sheet: cart segments, an optional cart total, two button
 * flags and the current fragment id, with defaults describing an empty cart.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.cart.TopsCartTotal

@Parcelize
data class MainBottomSheetViewState(
    val cartSegments: List<TopsCartSegment> = emptyList(),
    val cartTotal: TopsCartTotal? = null,
    val cartButtonState: Boolean = false,
    val checkoutButtonState: Boolean = false,
    val currentFragmentId: Int = 0
) : Parcelable
