/*
 * Holds one campaign carousel's fields. Moshi reads and writes it through the generated
 * CampaignCarouselJsonAdapter, and @Parcelize makes it Parcelable.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so a missing JSON key yields "" or an empty list rather than an
 * error.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CampaignCarousel(
    @Json(name = "componentId")
    val componentId: String = "",
    @Json(name = "pageRootPath")
    val pageRootPath: String = "",
    @Json(name = "campTitle")
    val campTitle: String = "",
    @Json(name = "campSlides")
    val campSlides: List<CampSlides> = listOf(),
    @Json(name = "id")
    val id: String = "",
    @Json(name = "viewAllPath")
    val viewAllPath: String = "",
    @Json(name = "hideViewAll")
    val hideViewAll: String = "",
) : Parcelable
