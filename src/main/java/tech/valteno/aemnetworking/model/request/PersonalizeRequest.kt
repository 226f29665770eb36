/*
 * Holds a JSON request body of string-to-string mappings plus a required page source.
 */
package tech.valteno.aemnetworking.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Mappings default to an empty map, so callers only have to supply pageSource.
 */
@JsonClass(generateAdapter = true)
data class PersonalizeRequest(
    @Json(name = "mappings")
    val mappings: Map<String, String> = emptyMap(),
    @Json(name = "page_source")
    val pageSource: String
)
