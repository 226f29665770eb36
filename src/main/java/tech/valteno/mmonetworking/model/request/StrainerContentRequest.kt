/*
 * Request body for fetching content for the given target ids, with language, store, cluster and
 * prime status all required. The platform key is the only one with a default, "app", used when
 * omitted.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StrainerContentRequest(
    @Json(name = "target_ids")
    val targetIds: List<String>,
    @Json(name = "anonymous_id")
    val anonymousId: String,
    @Json(name = "platform")
    val platform: String = "app",
    @Json(name = "language")
    val language: String,
    @Json(name = "store_cluster_id")
    val storeClusterId: String,
    @Json(name = "store_id")
    val storeId: String,
    @Json(name = "is_prime")
    val isPrime: Boolean
)
