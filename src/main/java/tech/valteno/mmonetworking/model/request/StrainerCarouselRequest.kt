/*
 * Request body for a carousel call: anonymous_id and sections must always be given, while the
 * store, prime and sku fields default to null when left out.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StrainerCarouselRequest(
    @Json(name = "anonymous_id") val anonymousId: String,
    @Json(name = "sections") val sections: List<String>,
    @Json(name = "store_cluster_id") val storeClusterId: String? = null,
    @Json(name = "store_id") val storeId: String? = null,
    @Json(name = "is_prime") val isPrime: Boolean? = null,
    @Json(name = "sku") val sku: String? = null
)
