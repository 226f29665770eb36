/*
 * Pairs a key with a value, both read from JSON fields of the same names and both defaulting to
 * empty strings; Parcelize makes it Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ValidationRule(
    @Json(name = "value") val value: String = "",
    @Json(name = "key") val key: String = ""
): Parcelable
