/*
 * Bundles mobile number, OTP, its reference code, date-time and location strings, all required, no
 * defaults.
 */
package com.valteno.department.authentication.sdk.presentation.model

data class CTOValidateOtpRequest(
    val mobileNumber: String,
    val otp: String,
    val otpReferenceCode: String,
    val dateTime: String,
    val latitude: String,
    val longitude: String,
    val region: String
)
