/*
 * Holds a policy text in English and Thai, both defaulting to empty, readable from JSON and
 * parcelable.
 */
package tech.valteno.pdpanetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ConsentPrivacyPolicy(
        @Json(name = "en") val en: String = "",
        @Json(name = "th") val th: String = ""
) : Parcelable
