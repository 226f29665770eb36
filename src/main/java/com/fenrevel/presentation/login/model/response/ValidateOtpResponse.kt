/*
 * OTP validation response with no defaults, where only token can be null.
 */
package com.fenrevel.presentation.login.model.response

data class ValidateOtpResponse(
    val message: String,
    val messageCode: String,
    val token: String?,
    val mobileNumber: String,
    val retryCount: Int,
    val blockTime: Int,
)
