/*
 * Moshi-serializable pair of strings, baseUrl and imageFileExtension, each of which defaults to
 * empty when absent from the JSON.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryFlagUrlConfig(
    @Json(name = "baseUrl") val baseUrl: String = "",
    @Json(name = "imageFileExtension") val imageFileExtension: String = ""
)
