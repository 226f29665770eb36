/*
 * Parcelable state pairing an email with its masked form; both default to empty.
 */
package tech.valteno.t1p_sdk.recovery_confirm_email.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConfirmEmailViewState(
    val maskEmail: String = "",
    val email: String = ""
): Parcelable
