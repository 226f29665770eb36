/*
 * Carries a social login result: a token, the user's name and email, an optional mobile number and
 * cookie data, a Boolean flag and a TopsCustomer.
 */
package tech.valteno.tops.presentation.login.model.response

import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.presentation.login.model.CookieData

data class SocialLoginResponse(
    val token: String,
    val firstname: String,
    val lastname: String,

    val email: String,
    val mobileNumber: String?,
    val cookieData: CookieData?,

    val isUserExistedInMCD: Boolean,

    val cdsCustomer: TopsCustomer
)
