/*
 * Parcelable holder for a reorder update's TopsProductDiff list, empty by default.
 */
package tech.valteno.tops.order_detail.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.store_change.model.TopsProductDiff

@Parcelize
data class ReorderItemUpdateViewState(
    val topsProductDiffs: List<TopsProductDiff> = emptyList()
) : Parcelable
