/*
 * Holds the OTP screen's state as a Parcelable value. Every field has a default, so OtpViewState()
 * gives an empty member-type state with zero OTP requests.
 */
package tech.valteno.t1p_sdk.enter_otp.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.t1p_sdk.base.model.constant.T1PAccountType

@Parcelize
data class OtpViewState(
    val t1PAccountType: T1PAccountType = T1PAccountType.MEMBER,
    val account: String = "",
    val country: String = "",
    val otp: String = "",
    val identity: String = "",
    val countRequestOtp: Int = 0
) : Parcelable
