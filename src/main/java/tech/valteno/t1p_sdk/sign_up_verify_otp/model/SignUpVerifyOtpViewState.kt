/*
 * Parcelable screen state whose four strings default to empty and whose request counter starts at
 * zero.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SignUpVerifyOtpViewState(
    val account: String = "",
    val country: String = "",
    val otp: String = "",
    val identity: String = "",
    val countRequestOtp: Int = 0
) : Parcelable
