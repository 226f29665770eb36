/*
 * Moshi-serializable content fragment; each of its four string fields falls back to an empty
 * string when absent from the JSON.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentFragmentModel(

    @Json(name = "identifier")
    val identifier: String = "",

    @Json(name = "data")
    val data: String = "",

    @Json(name = "id")
    val id: String = "",

    @Json(name = "deeplink")
    val deeplink: String = ""
)
