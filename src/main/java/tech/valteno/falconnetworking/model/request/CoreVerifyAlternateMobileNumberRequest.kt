/*
 * Bundles a mobile number, its OTP and the OTP reference code with a customer token.
 */
package tech.valteno.falconnetworking.model.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CoreVerifyAlternateMobileNumberRequest(
    val mobileNumber:String,
    val mobileOtp:String,
    val otpReferenceCode:String,
    val customerToken:String
):Parcelable
