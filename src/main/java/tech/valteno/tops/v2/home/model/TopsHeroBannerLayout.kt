/*
 * Describes a hero banner carousel: its banners, id, infinite-scroll, autoplay and adaptive-height
 * switches, and expiry text, each with a default used when the JSON omits it.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TopsHeroBannerLayout(
    @Json(name = "items")
    val items: List<TopsHeroBanner> = emptyList(),

    @Json(name = "id")
    val id: String = "",

    @Json(name = "enableInfiniteScroll")
    val enableInfiniteScroll: Boolean = true,

    @Json(name = "autoPlay")
    val isAutoPlay: Boolean = true,

    val enableAdaptiveHeight: Boolean = false,

    @Json(name = "expiryDate")
    val expiryDate: String = ""
)
