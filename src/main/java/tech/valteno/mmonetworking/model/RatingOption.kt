/*
 * Describes one rating option's code, ids, position, rating code and value, all kept as strings
 * with empty defaults, mapped to snake_case JSON keys and parcelable on Android.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RatingOption(
    @Json(name = "code") val code: String = "",
    @Json(name = "rating_id") val ratingId: String = "",
    @Json(name = "option_id") val optionId: String = "",
    @Json(name = "position") val position: String = "",
    @Json(name = "rating_code") val ratingCode: String = "",
    @Json(name = "value") val value: String = "",
) : Parcelable
