/*
 * Holds customer identity and store fields; strings default to empty, storeId to -1.
 */
package tech.valteno.tops.domain.login.entity

data class CookieDataEntity(
    val customerGroup: String = "",
    val customerId: String = "",
    val customerToken: String = "",
    val firstname: String = "",
    val lastname: String = "",
    val storeId: Int = -1
)
