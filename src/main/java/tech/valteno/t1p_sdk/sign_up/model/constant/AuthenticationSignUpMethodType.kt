/*
 * Sign-up method outcomes: INITIATE, EXIST, or an ERROR case.
 */
package tech.valteno.t1p_sdk.sign_up.model.constant

enum class AuthenticationSignUpMethodType {
    INITIATE, EXIST, ERROR
}
