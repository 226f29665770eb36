/*
 * Holds an attribute's code, count and label from same-named JSON keys, and is Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Missing keys default to empty strings and a count of 0.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SuggestionAttributeInfo(
    @Json(name = "code")
    val code: String = "",

    @Json(name = "count")
    val count: Int = 0,

    @Json(name = "label")
    val label: String = ""
) : Parcelable
