/*
 * Parcelable view state carrying one error text, empty unless set.
 */
package tech.valteno.t1p_sdk.recovery_confirm_email.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConfirmEmailErrorViewState(
    val errorText: String = ""
) : Parcelable
