/*
 * Each verification choice carries the string held in its type field.
 */
package tech.valteno.t1p_sdk.recovery_identity.model.constant

enum class SelectVerifyType(val type: String) {
    SELECT_EMAIL("email"), SELECT_EMAIL_OTP("emailOTP")
}
