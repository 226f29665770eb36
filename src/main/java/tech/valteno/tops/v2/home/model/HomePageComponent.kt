/*
 * Parcelable home page component with an id and a type, each an empty string when the JSON lacks
 * it.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class HomePageComponent(
    @Json(name = "id") val id: String = "", @Json(name = "type") val type: String = ""
) : Parcelable
