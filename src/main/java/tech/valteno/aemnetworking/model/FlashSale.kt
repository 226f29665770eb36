/*
 * Holds one flash sale read from JSON; every property has an empty default, and coupons is read
 * from the promotionData key.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only slides is var, so it alone can be reassigned after parsing.
 */
@JsonClass(generateAdapter = true)
data class FlashSale(
    @Json(name = "slides")
    var slides: List<FlashSaleSlide> = emptyList(),

    @Json(name = "promotionData")
    val coupons: List<PromotionModel> = emptyList(),

    @Json(name = "description")
    val description: String = "",

    @Json(name = "label")
    val label: String = "",

    @Json(name = "id")
    val id: String = "",

    @Json(name = "strainerId")
    val strainerId: String = "",

    @Json(name = "variant")
    val variant: String = "",

    @Json(name = "timerStartDate")
    val timerStart: String = "",

    @Json(name = "timerEndDate")
    val timerEnd: String = ""
)
