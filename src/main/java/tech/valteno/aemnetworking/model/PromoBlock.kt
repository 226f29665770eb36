/*
 * Describes one promo block read from JSON, with every property optional.
 * @JsonClass(generateAdapter = true) asks Moshi's code generation for an adapter. A key missing
 * from the payload keeps its default: an empty string, or an empty promos list.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoBlock(
    @Json(name = "enableArrowsDesktop")
    val enableArrowsDesktop: String = "",

    @Json(name = "componentId")
    val componentId: String = "",

    @Json(name = "enableInfiniteScroll")
    val enableInfiniteScroll: String = "",

    @Json(name = "sourceType")
    val sourceType: String = "",

    @Json(name = "description")
    val description: String = "",

    @Json(name = "label")
    val label: String = "",

    @Json(name = "id")
    val id: String = "",

    @Json(name = "promos")
    val promos: List<PromotionModel> = emptyList(),

    @Json(name = "expiryDate")
    val expiryDate: String = "",

    @Json(name = "carouselBgColor")
    val carouselBgColor: String = ""
)
