/*
 * Parcelable view state holding a list of product diffs, empty by default.
 */
package tech.valteno.tops.store_change.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StoreChangeViewState(
    val topsProductDiffs: List<TopsProductDiff> = emptyList(),
) : Parcelable
