/*
 * Parcelable code-and-label pair mapped by Moshi from the JSON keys code and label, each falling
 * back to its default when absent.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SearchAttribute(
    @Json(name = "code") val code: String = "",
    @Json(name = "label") val label: String = ""
) : Parcelable
