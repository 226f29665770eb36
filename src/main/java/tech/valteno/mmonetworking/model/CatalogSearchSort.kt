/*
 * A sort entry with a code and a name, both defaulting to empty strings; it is parcelable and
 * mapped to JSON by CatalogSearchSortJsonAdapter.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CatalogSearchSort(
        @Json(name = "code")
        val code: String = "",
        @Json(name = "name")
        val name: String = "") : Parcelable
