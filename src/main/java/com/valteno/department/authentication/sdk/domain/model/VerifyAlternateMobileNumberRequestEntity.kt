/*
 * Immutable request pairing a phone number and OTP with a reference code and customer token.
 */
package com.valteno.department.authentication.sdk.domain.model

data class VerifyAlternateMobileNumberRequestEntity(
    val phoneNumber: String,
    val otp: String,
    val otpReferenceCode: String,
    val customerToken: String
)
