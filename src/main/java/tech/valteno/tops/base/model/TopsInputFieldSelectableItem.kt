/*
 * Pairs a numeric id with a text value in a Parcelable item.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TopsInputFieldSelectableItem(
    val id: Int = 0,
    val value: String = ""
) : Parcelable
