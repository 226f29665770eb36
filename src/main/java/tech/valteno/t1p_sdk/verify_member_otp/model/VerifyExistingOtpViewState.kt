package tech.valteno.t1p_sdk.verify_member_otp.model

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

/**
 * Every field has a default, so an empty state needs no arguments.
 */
@Parcelize
internal data class VerifyExistingOtpViewState(
    val account: String = "",
    val otp: String = "",
    val countRequestOtp: Int = 0
) : Parcelable
