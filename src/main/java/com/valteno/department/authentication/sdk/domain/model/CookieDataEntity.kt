/*
 * Immutable customer cookie data in which every field has a default, with storeId defaulting to -1
 * rather than 0.
 */
package com.valteno.department.authentication.sdk.domain.model

data class CookieDataEntity(
    val customerGroup: String = "",
    val customerId: String = "",
    val customerToken: String = "",
    val firstname: String = "",
    val lastname: String = "",
    val storeId: Int = -1
)
