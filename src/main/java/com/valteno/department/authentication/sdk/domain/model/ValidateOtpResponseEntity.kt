/*
 * Immutable OTP check result in which every field has a default, and only token may be null rather
 * than empty.
 */
package com.valteno.department.authentication.sdk.domain.model

data class ValidateOtpResponseEntity(
    val message: String = "",
    val messageCode: String = "",
    val token: String?= null,
    val mobileNumber: String = "",
    val retryCount : Int = 0,
    val blockTime: Int = 0,
    val listEmails : List<String> = listOf(),
    val secretToken: String = ""
)
