/*
 * Carries an OTP validation result; all fields default to empty or zero, and only token is
 * nullable.
 */
package com.valteno.department.authentication.sdk.presentation.model

data class CTOValidateOtpResponse(
    val message: String = "",
    val messageCode: String = "",

    val token: String? = null,

    val mobileNumber: String = "",
    val retryCount: Int = 0,
    val blockTime: Int = 0,

    val listEmails: List<String> = emptyList(),
    val secretToken: String = ""
)
