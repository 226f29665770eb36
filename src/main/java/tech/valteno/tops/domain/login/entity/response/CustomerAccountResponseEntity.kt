/*
 * Every field has a default, so CustomerAccountResponseEntity() builds an instance with empty
 * strings and a default CookieDataEntity.
 */
package tech.valteno.tops.domain.login.entity.response

import tech.valteno.tops.domain.login.entity.CookieDataEntity

data class CustomerAccountResponseEntity(
    val cookieData: CookieDataEntity = CookieDataEntity(),
    val email: String = "",
    val message: String = "",
    val messageCode: String = "",
    val token: String = "",
)
