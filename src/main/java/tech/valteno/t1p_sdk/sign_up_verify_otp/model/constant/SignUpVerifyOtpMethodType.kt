/*
 * Names the four outcomes of checking a sign-up code: REGISTER, CONFIRM_EXIST, ERROR and
 * FAILED_MAX_ATTEMPT.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp.model.constant

enum class SignUpVerifyOtpMethodType {
    REGISTER,
    CONFIRM_EXIST,
    ERROR,
    FAILED_MAX_ATTEMPT
}
