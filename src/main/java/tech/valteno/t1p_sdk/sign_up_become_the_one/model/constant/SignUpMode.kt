/*
 * Lists the five sign-up paths: Thai, foreigner, quick, mobile and email.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.model.constant

enum class SignUpMode {
    THAI,
    FOREIGNER,
    QUICK,
    MOBILE,
    EMAIL
}
