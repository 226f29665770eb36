/*
 * Holds a tile's component id and id, both defaulting to empty strings.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoTiles(
        @Json(name = "componentId")
        val componentId: String = "",
        @Json(name = "id")
        val id:String = ""
)
