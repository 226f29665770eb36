/*
 * Parcelable privilege tile holding text fields, an image URL and a click link, each defaulting to
 * empty.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SpecialPrivilegesUIModel(
    val partnerBadge: String = "",
    val termsAndCondition: String = "",
    val description: String = "",
    val title: String = "",
    val imageUrl: String = "",
    val onClickLink: String = ""
) : Parcelable
