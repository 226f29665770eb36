package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * One rating submission in the product-rating payload.
 *
 * @property ratingId the id of the rating dimension being scored.
 * @property rating the chosen rating value for [ratingId].
 * @property optionId the selected option id.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class RatingItemRequest(
    @Json(name = "rating_id") val ratingId: Int = 0,
    @Json(name = "rating") val rating: Int = 0,
    @Json(name = "option_id") val optionId: Int = 0
) : Parcelable
