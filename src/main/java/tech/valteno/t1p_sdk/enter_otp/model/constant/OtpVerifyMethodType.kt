/*
 * Result kinds of an OTP check, with attempt exhaustion kept apart from ordinary errors.
 */
package tech.valteno.t1p_sdk.enter_otp.model.constant

enum class OtpVerifyMethodType {
    SUCCESS,
    ERROR,
    FAILED_MAX_ATTEMPT
}
