/*
 * Immutable snapshot of the OTP validation screen's counters, timers, codes and flags; every field
 * has a default, so an empty state can be built.
 */
package com.valteno.department.authentication.component.login_otp.model

data class ValidateOtpState(
    val mobileNumber: String = "",
    val retryCount: Int = 0,
    val resendCount: Int = 0,
    val countDownTime: Long = 0L,
    val otpReferenceCode: String = "",
    val blockTime: Long = 0L,
    val isValidateOtpFail: Boolean = false,
    val countryCode: String = "",
    val isTimeOut: Boolean = false,
    val isResendOtpSuccess: Boolean = false
)
