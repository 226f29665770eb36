/*
 * Lists the verification methods an authentication step can use.
 */
package tech.valteno.t1p_sdk.base.model.constant

enum class AuthenticationVerifyType {
    PIN,
    PASSWORD,
    OTP
}
