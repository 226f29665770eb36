/*
 * Holds customer session fields; string fields default to empty text and storeId defaults to -1.
 */
package tech.valteno.tops.presentation.login.model

data class CookieData(
    val customerGroup: String = "",
    val customerId: String = "",
    val customerToken: String = "",
    val firstname: String = "",
    val lastname: String = "",
    val storeId: Int = -1
)
