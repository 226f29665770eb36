/*
 * Carries a mobile number, an OTP and its reference code, with time and location strings.
 */
package tech.valteno.tops.presentation.login.model.request

data class ValidateOtpRequest(
    val mobileNumber: String,
    val otp: String,
    val otpReferenceCode: String,
    val dateTime: String,
    val latitude: String,
    val longitude: String,
    val region: String
)
