/*
 * Holds an item's id, strainerId and type strings, each empty when its JSON key is missing.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComponentItem(
    @Json(name = "id") val id: String = "",
    @Json(name = "strainerId") val strainerId: String = "",
    @Json(name = "type") val type: String = ""
)
