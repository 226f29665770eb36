/*
 * Parcelable data class holding a mobile OTP validation result, with a timer, a list of emails and
 * two tokens.
 */
package tech.valteno.falconnetworking.model.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CoreValidateMobileOtp(
    val message: String = "",
    val messageCode: String = "",
    val token: String = "",
    val timer: Int = 0,
    val retryCount: Int = 0,
    val mobileNumber: String = "",
    val listEmails: List<String> = listOf(),
    val secretToken: String = ""
) : Parcelable
