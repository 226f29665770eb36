/*
 * Holds the phone number, OTP, OTP reference code and customer token for verification.
 */
package tech.valteno.tops.presentation.account.model

data class VerifyAlternateMobileNumberRequest(
    val phoneNumber: String,
    val otp: String,
    val otpReferenceCode : String,
    val customerToken : String
)
