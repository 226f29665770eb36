package tech.valteno.t1p_sdk.recovery_verify_otp.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Data Model for View State
 */
@Parcelize
data class VerifyOtpViewState (
    val mobile: String = "",
    val otp: String = ""
) : Parcelable
