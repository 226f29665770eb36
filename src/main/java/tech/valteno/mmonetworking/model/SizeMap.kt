/*
 * A Parcelable pair of type and size strings, read from JSON keys of the same names, each
 * defaulting to an empty string.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize @JsonClass(generateAdapter = true)
data class SizeMap 
constructor(
    @Json(name = "type")
    val type: String = "",
    @Json(name = "size")
    val size: String = ""
) : Parcelable
