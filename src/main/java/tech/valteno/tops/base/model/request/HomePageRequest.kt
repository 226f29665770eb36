/*
 * Request body for a home page: string-to-string mappings, empty by default, plus a page_source
 * path with a fixed default; JSON-mapped and parcelable.
 */
package tech.valteno.tops.base.model.request

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class HomePageRequest(
    @Json(name = "mappings") val mappings: Map<String, String> = emptyMap(),
    @Json(name = "page_source") val page_source: String = "/content/tops/th/en/Homepageqa"
) : Parcelable
