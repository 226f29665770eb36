/*
 * Immutable result of sending a mobile OTP: message text, a reference code, a timer and a retry
 * count.
 */
package com.valteno.department.authentication.sdk.domain.model

data class SendMobileOtpResponseEntity(
    val message: String,
    val messageCode: String,
    val otpReferenceCode: String,
    val timer: Int,
    val retryCount: Int
)
