/*
 * Names the two outcomes of confirming an existing account: REGISTER and ERROR.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp.model.constant

enum class SignUpConfirmExistMethodType {
    REGISTER,
    ERROR
}
