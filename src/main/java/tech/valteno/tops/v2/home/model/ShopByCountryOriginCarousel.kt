/*
 * Holds a carousel's settings as twelve string fields. Moshi builds it from JSON through the
 * generated adapter, and @Parcelize lets it be passed as a Parcelable.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ShopByCountryOriginCarousel(
    @Json(name = "componentId") val componentId: String = "",
    @Json(name = "pageRootPath") val pageRootPath: String = "",
    @Json(name = "id") val id: String = "",
    @Json(name = "viewAllPath") val viewAllPath: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "hideViewAll") val hideViewAll: String = "",
    @Json(name = "recommendationId") val recommendationId: String = "",
    @Json(name = "deepLink") val deepLink: String = "",
    @Json(name = "prDescription") val description: String = "",
    @Json(name = "promotionLabel") val promotionLabel: String = "",
    @Json(name = "productLabelOverlay") val productLabelOverlay: String = "",
    val sortCountryFilters: String = ""
): Parcelable
