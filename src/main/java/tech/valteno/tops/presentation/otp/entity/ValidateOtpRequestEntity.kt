/*
 * Holds the OTP, its reference code, and the caller's number, time, location and region sent for
 * validation.
 */
package tech.valteno.tops.presentation.otp.entity

data class ValidateOtpRequestEntity(
    val mobileNumber: String,
    val otp: String,
    val otpReferenceCode: String,
    val dateTime: String,
    val latitude: String,
    val longitude: String,
    val region: String
)
