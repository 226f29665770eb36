/*
 * Describes one product review mapped from JSON keys such as review_id and rating_items, and is
 * parcelable for Android. Every field has a default, so a JSON object that is missing keys still
 * builds. A missing created_at becomes the current UTC time at construction, not a fixed value.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

@Parcelize
@JsonClass(generateAdapter = true)
data class Review(

    @Json(name = "review_id")
    val reviewId: Int = 0,

    @Json(name = "is_validate")
    val isValidate: Boolean = false,

    @Json(name = "nickname")
    val nickname: String = "",

    @Json(name = "created_at")
    val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),

    @Json(name = "detail")
    val detail: String = "",

    @Json(name = "title")
    val title: String = "",

    @Json(name = "rating_items")
    val ratingItems: List<RatingItem> = emptyList(),

    @Json(name = "extension_attributes")
    val extensionAttributes: ProductReviewExtensionAttributes = ProductReviewExtensionAttributes()
) : Parcelable
