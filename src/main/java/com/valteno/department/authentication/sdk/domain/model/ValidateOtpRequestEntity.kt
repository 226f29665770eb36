/*
 * Immutable request model carrying the inputs of an OTP check, with time and location kept as
 * plain strings.
 */
package com.valteno.department.authentication.sdk.domain.model

data class ValidateOtpRequestEntity(
    val mobileNumber: String,
    val otp: String,
    val otpReferenceCode: String,
    val dateTime: String,
    val latitude: String,
    val longitude: String,
    val region: String,
)
