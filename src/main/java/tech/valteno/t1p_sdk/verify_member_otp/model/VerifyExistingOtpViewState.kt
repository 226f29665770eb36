package tech.valteno.t1p_sdk.verify_member_otp.model

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

/**
 * Every field has a default, so an empty state needs no arguments.
 */
@Parcelize
data class VerifyExistingOtpViewState(
    val account: String = "",
    val otp: String = "",
    val countRequestOtp: Int = 0
) : Parcelable {
    /**
     * A code has been entered, so it can be sent.
     */
    fun isValid(): Boolean = otp.isNotBlank()
}
