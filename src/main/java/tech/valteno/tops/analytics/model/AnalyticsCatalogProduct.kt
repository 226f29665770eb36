/*
 * Wraps a catalog product with its list index, a visibility value and a tracking state for
 * analytics, and can pass between Android components as a Parcelable.
 */
package tech.valteno.tops.analytics.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import tech.valteno.tops.analytics.model.constant.AnalyticTrackingState
import tech.valteno.tops.productlist.model.TopsCoreProduct

/**
 * New instances start UNTRACKED, with an empty list name and content group.
 */
@Parcelize
data class AnalyticsCatalogProduct(
    val index: Int,
    val topsCoreProduct: TopsCoreProduct,
    val visibilityState: Int,
    val trackedState: AnalyticTrackingState = AnalyticTrackingState.UNTRACKED,
    val itemListName: String = "",
    val contentGroup: String = ""
) : Parcelable
