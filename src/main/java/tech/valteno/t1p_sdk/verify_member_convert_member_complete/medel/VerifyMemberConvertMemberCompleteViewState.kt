/*
 * An immutable parcelable snapshot of a member's first and last name, card number and points, each
 * defaulting to an empty string.
 */
package tech.valteno.t1p_sdk.verify_member_convert_member_complete.medel

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class VerifyMemberConvertMemberCompleteViewState(
    val firstName: String = "",
    val lastName: String = "",
    val cardNo: String = "",
    val point: String = ""
) : Parcelable
