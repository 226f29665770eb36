/*
 * Holds fourteen display switches read from JSON, each a Boolean that defaults to false. The
 * JsonClass annotation tells Moshi to build a dedicated adapter for this class, and each Json name
 * equals its property name.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because every parameter has a default, an object holding only some of these keys still decodes,
 * and the missing flags stay false.
 */
@JsonClass(generateAdapter = true)
data class Props(
    @Json(name = "disableBadge") val disableBadge: Boolean = false,
    @Json(name = "disableTimer") val disableTimer: Boolean = false,
    @Json(name = "disableDeliveryOptions") val disableDeliveryOptions: Boolean = false,
    @Json(name = "disableWishlist") val disableWishlist: Boolean = false,
    @Json(name = "disableFlip") val disableFlip: Boolean = false,
    @Json(name = "disableDiscountPrice") val disableDiscountPrice: Boolean = false,
    @Json(name = "disablePrice") val disablePrice: Boolean = false,
    @Json(name = "disableDiscount") val disableDiscount: Boolean = false,
    @Json(name = "disableCart") val disableCart: Boolean = false,
    @Json(name = "disableBrand") val disableBrand: Boolean = false,
    @Json(name = "disableFacets") val disableFacets: Boolean = false,
    @Json(name = "disableProductLabel") val disableProductLabel: Boolean = false,
    @Json(name = "disablePromoLabel") val disablePromoLabel: Boolean = false,
    @Json(name = "disableViewAll") val disableViewAll: Boolean = false
)
