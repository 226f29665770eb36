/*
 * Lists the two sign-in modes, MOBILE and EMAIL.
 */
package tech.valteno.t1p_sdk.sign_in.model.constant

enum class SignInMode {
    MOBILE, EMAIL
}
