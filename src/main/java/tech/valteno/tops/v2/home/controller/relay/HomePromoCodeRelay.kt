/*
 * Holds a promotion code carousel id and a category id, both empty strings when omitted.
 */
package tech.valteno.tops.v2.home.controller.relay

data class HomePromoCodeRelay(
    val promotionCodeCarouselId: String = "",
    val categoryId: String = ""
)
