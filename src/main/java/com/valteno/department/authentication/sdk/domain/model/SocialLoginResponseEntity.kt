/*
 * Immutable social-login result in which only the mobile number and cookie data may be null; the
 * rest are always present.
 */
package com.valteno.department.authentication.sdk.domain.model

data class SocialLoginResponseEntity(
    val token: String,
    val firstname: String,
    val lastname: String,
    val email: String,
    val mobileNumber: String?,
    val cookieData: CookieDataEntity?,
    val isUserExistedInMCD: Boolean
)
