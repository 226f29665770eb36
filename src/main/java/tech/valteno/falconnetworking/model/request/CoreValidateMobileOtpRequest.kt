/*
 * Holds a mobile number with its OTP, the OTP reference code and a list of browser data entries.
 */
package tech.valteno.falconnetworking.model.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CoreValidateMobileOtpRequest(
    val mobileNumber:String,
    val mobileOtp:String,
    val otpReferenceCode: String,
    val browserData: List<CoreBrowserData>
):Parcelable
