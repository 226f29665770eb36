/*
 * Account response from login, with each field defaulting to an empty string or a default
 * CookieData when it is left out.
 */
package com.fenrevel.presentation.login.model.response

import tech.valteno.tops.presentation.login.model.CookieData

data class CustomerAccountResponse(
    val cookieData: CookieData = CookieData(),
    val email: String = "",
    val message: String = "",
    val messageCode: String = "",
    val token: String = "",
)
