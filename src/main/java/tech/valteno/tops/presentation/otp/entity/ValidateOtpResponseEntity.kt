/*
 * Result of one OTP check; token is nullable, so it may be absent.
 */
package tech.valteno.tops.presentation.otp.entity

data class ValidateOtpResponseEntity(
    val message: String,
    val messageCode: String,
    val token: String?,
    val mobileNumber: String,
    val retryCount: Int,
    val blockTime: Int
)
