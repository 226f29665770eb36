/*
 * Holds string-to-string content and a timestamp, defaulting to an empty map and zero.
 */
package tech.valteno.mmonetworking.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StrainerContentResponse(
    @Json(name = "content")
    val content: Map<String, String> = emptyMap(),
    @Json(name = "timestamp")
    val timestamp: Long = 0L
)
