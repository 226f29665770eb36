/*
 * Immutable holder of six integer OTP settings, with no units, ranges or validation applied here.
 */
package com.valteno.department.authentication.sdk.domain.model

data class OtpConfigurationEntity(
    val intervalReminder: Int,
    val maxTry: Int,
    val otpExpiredTime: Int,
    val otpLockingPeriod: Int,
    val otpValidationTime: Int,
    val resendOtp: Int
)
