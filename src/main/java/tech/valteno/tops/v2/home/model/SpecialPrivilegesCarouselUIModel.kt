/*
 * Parcelable carousel with a label, privilege tiles and a deep link; view-all stays hidden unless
 * set false.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SpecialPrivilegesCarouselUIModel(
    val componentId: String = "",
    val id: String = "",
    val label: String = "",
    val tiles: List<SpecialPrivilegesUIModel> = listOf(),
    val deepLink: String = "",
    val hideViewAll: Boolean = true
) : Parcelable
