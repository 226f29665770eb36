package tech.valteno.tops.domain.account.entity

/**
 * Domain form of the request that verifies a new mobile number with its OTP.
 */
data class VerifyAlternateMobileNumberRequestEntity(
    val phoneNumber: String,
    val otp: String,
    val otpReferenceCode: String,
    val customerToken: String
)
