/*
 * Carries a message, message code and OTP reference code with integer timer and retry count.
 */
package tech.valteno.tops.domain.login.entity.response

data class SendMobileOtpResponseEntity(
    val message: String,
    val messageCode: String,
    val otpReferenceCode: String,
    val timer: Int,
    val retryCount: Int,
)
