/*
 * Holds the parcelable cart segment list and estimated point text, both defaulting to empty.
 */
package tech.valteno.tops.cart.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.model.TopsCartSegment

@Parcelize
data class CartSegmentViewState(
    val topsCartSegments: List<TopsCartSegment> = listOf(),
    val t1EstimatePoint: String = ""
) : Parcelable
