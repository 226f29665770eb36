/*
 * Moshi model for a JSON object whose required key "skus" holds a list of strings.
 */
package tech.valteno.mmonetworking.model.responsemapper

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviousOrderedSKUsNetworkDataSource (
    @Json(name = "skus")
    val skus: List<String>
)
