/*
 * Pairs a suggestion attribute's type with its details, read from JSON keys "type" and
 * "attribute", and is Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.constant.SuggestionAttributeType

/**
 * Every parameter has a default, so a missing key yields UNKNOWN or an empty
 * SuggestionAttributeInfo.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SuggestionAttribute(
    @Json(name = "type")
    val type: SuggestionAttributeType = SuggestionAttributeType.UNKNOWN,

    @Json(name = "attribute")
    val attributeInfo: SuggestionAttributeInfo = SuggestionAttributeInfo()
) : Parcelable
