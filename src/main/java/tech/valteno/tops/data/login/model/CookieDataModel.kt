/*
 * Moshi maps the snake_case JSON keys to camelCase properties through @Json, and every property
 * has a default value, with -1 for storeId.
 */
package tech.valteno.tops.data.login.model

import com.squareup.moshi.Json

data class CookieDataModel(
    @Json(name = "customer_group")
    val customerGroup: String = "",

    @Json(name = "customer_id")
    val customerId: String = "",

    @Json(name = "customer_token")
    val customerToken: String = "",

    val firstname: String = "",

    val lastname: String = "",

    @Json(name = "store_id")
    val storeId: Int =-1
)
