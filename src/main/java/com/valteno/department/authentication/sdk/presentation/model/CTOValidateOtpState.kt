/*
 * Immutable state for validating a one-time password; computed properties derive outcomes from the
 * retry and resend counters.
 */
package com.valteno.department.authentication.sdk.presentation.model

data class CTOValidateOtpState(
    val mobileNumber: String = "",
    val retryCount: Int = 0,
    val resendCount: Int = 0,
    val countDownTime: Long = 0,
    val otpReferenceCode: String = "",
    val blockTime: Long = 0,
    val isValidateOtpFail: Boolean = false,
    val countryCode: String = "",
    val isTimeOut: Boolean = false,
    val isResendOtpSuccess: Boolean = false
){
    /**
     * False once retryCount reaches zero or goes below it.
     */
    val isRetryCountAvailable: Boolean
        get() = retryCount > 0

    /**
     * True only when both counters are exactly zero; for example, retry 0 and resend 1 gives
     * false.
     */
    val isVerifyFailed: Boolean
        get() = resendCount == 0 && retryCount == 0
}
