/*
 * Two constants that tell a sign-in response from a sign-up one.
 */
package tech.valteno.t1p_sdk.base.model.constant

enum class T1PSignIn {
    SIGN_IN_RESPONSE,
    SIGN_UP_RESPONSE
}
