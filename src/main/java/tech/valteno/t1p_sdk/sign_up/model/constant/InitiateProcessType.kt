/*
 * Two initiate-process outcomes: OTP_VERIFY, or ERROR as the fallback.
 */
package tech.valteno.t1p_sdk.sign_up.model.constant

enum class InitiateProcessType {
    OTP_VERIFY, ERROR
}
