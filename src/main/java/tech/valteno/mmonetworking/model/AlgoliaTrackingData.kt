/*
 * Holds search tracking fields (object, query and index identifiers, an optional query, a position
 * and a search flag), parcelable and mapped to JSON keys; only query may be null, and every field
 * has a default.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AlgoliaTrackingData (
        @Json(name = "objectID")
        val objectId: String = "",

        @Json(name = "queryID")
        val queryId: String = "",

        @Json(name = "indexName")
        val indexName: String = "",

        @Json(name = "query")
        val query: String? = null,

        @Json(name = "position")
        val position: Int = 0,

        @Json(name = "searchPlp")
        val isSearchPlp: Boolean = false
): Parcelable
