/*
 * Lists the authentication methods PIN, PASSWORD and OTP, plus ERROR.
 */
package tech.valteno.t1p_sdk.sign_in.model.constant

enum class AuthenticationMethodType {
    PIN, PASSWORD, OTP, ERROR
}
