/*
 * Wraps a list of image items as a JSON object under "images", with an empty list as the default,
 * and is parcelable.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable
import tech.valteno.mmonetworking.model.ReviewImageRequestItem

@JsonClass(generateAdapter = true)
@Parcelize
data class ReviewImageRequest(
    @Json(name = "images")
    val images: List<ReviewImageRequestItem> = emptyList()
): Parcelable
