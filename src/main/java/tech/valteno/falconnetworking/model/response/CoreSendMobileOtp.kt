/*
 * Bundles an OTP reference code with a message, timer, retry count, mobile number and name,
 * defaulting to empty or zero.
 */
package tech.valteno.falconnetworking.model.response

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CoreSendMobileOtp(
    val message: String = "",
    val messageCode: String = "",
    val otpReferenceCode: String = "",
    val timer: Int = 0,
    val retryCount: Int = 0,
    val mobileNumber: String = "",
    val name: String = "",
) : Parcelable
