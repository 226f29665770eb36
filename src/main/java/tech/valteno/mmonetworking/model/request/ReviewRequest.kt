/*
 * Wraps one ReviewDataRequest under the JSON key "review", defaulting to a new ReviewDataRequest,
 * and is Parcelable.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ReviewRequest(
        @Json(name = "review")
        val review: ReviewDataRequest = ReviewDataRequest()
) : Parcelable
