/*
 * Account response value whose fields all have defaults, so it builds with no arguments.
 */
package com.valteno.department.authentication.sdk.domain.model

data class CustomerAccountResponseEntity(
    val cookieData: CookieDataEntity = CookieDataEntity(),
    val email: String = "",
    val message: String = "",
    val messageCode: String = "",
    val token: String = "",
)
