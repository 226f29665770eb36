package tech.valteno.mmonetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * These "" defaults apply only when a key is absent; an explicit JSON null is still rejected.
 */
@JsonClass(generateAdapter = true)
data class StrainerIdItem(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "strainerId")
    val strainerId: String = "",
    @Json(name = "type")
    val type: String = ""
)
