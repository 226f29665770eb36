/*
 * Immutable data class that carries the result of a social login.
 */
package tech.valteno.tops.domain.login.entity.response

import tech.valteno.tops.domain.login.entity.CookieDataEntity

/**
 * Only mobileNumber and cookieData may be null; every other field must be given when the object is
 * built.
 */
data class SocialLoginResponseEntity(
    val token: String,
    val firstname: String,
    val lastname: String,
    val email: String,
    val mobileNumber: String?,
    val cookieData: CookieDataEntity?,
    val isUserExistedInMCD : Boolean,
)
