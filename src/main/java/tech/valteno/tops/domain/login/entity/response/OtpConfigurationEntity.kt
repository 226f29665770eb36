/*
 * Groups six required integer OTP settings covering expiry, validation time, retry limit, locking,
 * reminders and resending.
 */
package tech.valteno.tops.domain.login.entity.response

data class OtpConfigurationEntity(
    val intervalReminder: Int,
    val maxTry: Int,
    val otpExpiredTime: Int,
    val otpLockingPeriod: Int,
    val otpValidationTime: Int,
    val resendOtp: Int,
)
