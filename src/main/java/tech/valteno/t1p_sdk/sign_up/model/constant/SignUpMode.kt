/*
 * Lists the two sign-up modes, MOBILE and EMAIL.
 */
package tech.valteno.t1p_sdk.sign_up.model.constant

enum class SignUpMode {
    MOBILE, EMAIL
}
