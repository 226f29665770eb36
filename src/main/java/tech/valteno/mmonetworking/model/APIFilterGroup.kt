/*
 * Holds a list of filters under the JSON key "filters", empty by default, and is Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class APIFilterGroup constructor(
    @Json(name = "filters")
    val filters: List<APIFilter> = emptyList()
) : Parcelable
