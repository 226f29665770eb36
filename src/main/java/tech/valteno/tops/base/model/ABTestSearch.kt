/*
 * Holds a string-to-string header map, empty by default, that can be read from JSON and parcelled.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ABTestSearch(
    @Json(name = "headers") val headers: Map<String, String> = emptyMap()
) : Parcelable
