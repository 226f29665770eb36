/*
 * Wraps a list of strainer id entries, which is empty by default when not supplied.
 */
package tech.valteno.mmonetworking.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tech.valteno.mmonetworking.model.StrainerIdItem

@JsonClass(generateAdapter = true)
data class StrainerIdsResponse(
    @Json(name = "list")
    val list: List<StrainerIdItem> = listOf()
)
