/*
 * Carries an email, a region id and a list of image strings as JSON-mapped, parcelable values,
 * each defaulting to empty or zero.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ProductReviewExtensionAttributes(
    @Json(name = "email") val email: String = "",
    @Json(name = "region_id") val regionId: Int = 0,
    @Json(name = "images") val images: List<String> = emptyList()
) : Parcelable
