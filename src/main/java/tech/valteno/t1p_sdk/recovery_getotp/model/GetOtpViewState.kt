/*
 * Parcelable state for the OTP step: a masked email, an OTP string and a counter, defaulting to
 * empty strings and zero.
 */
package tech.valteno.t1p_sdk.recovery_getotp.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetOtpViewState(
    val maskEmail: String = "",
    val otp: String = "",
    val countRequestOtp: Int = 0
) : Parcelable
