/*
 * Parcelable holder of an account string and an OTP string, each defaulting to empty.
 */
package tech.valteno.t1p_sdk.redemption_otp.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RedemptionOtpViewState(
    val account: String = "",
    val otp: String = ""
) : Parcelable
