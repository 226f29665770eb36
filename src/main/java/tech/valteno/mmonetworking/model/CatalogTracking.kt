/*
 * Search tracking values read from the JSON keys queryID, indexName, query and rawQuery, with
 * queryID held as queryId. Each property defaults to an empty string, and the class is parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CatalogTracking(
        @Json(name = "queryID")
        val queryId: String = "",
        @Json(name = "indexName")
        val indexName: String = "",
        @Json(name = "query")
        val query: String = "",
        @Json(name = "rawQuery")
        val rawQuery: String = ""
) : Parcelable
