/*
 * Holds a query string and a string-to-string map of variables, sent as "query" and "variables";
 * each defaults to empty when absent.
 */
package tech.valteno.tops.base.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RecommendationsIdListRequest(
    @Json(name = "query") val query: String = "",
    @Json(name = "variables") val variables: Map<String, String> = emptyMap()
): Parcelable
