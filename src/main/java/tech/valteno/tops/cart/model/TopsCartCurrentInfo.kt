/*
 * Parcelable snapshot of cart items and latest SKUs, both defaulting to empty lists.
 */
package tech.valteno.tops.cart.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TopsCartCurrentInfo(
    val items: List<TopsCartCurrentItemInfo> = listOf(),
    val latestSku: List<String> = listOf()
) : Parcelable
