/*
 * Pairs each of four constants, including ERROR, with a lowercase string held in type.
 */
package tech.valteno.t1p_sdk.verify_member_existing.model.constant

enum class AuthenticationType(val type: String) {
    PIN("pin"),
    PASSWORD("password"),
    OTP("otp"),
    ERROR("error")
}
