/*
 * Groups a brand carousel's display settings with its BrandCarousel entries. Every setting,
 * including autoPlay and enableInfiniteScroll, is held as a String, and all fields default to
 * empty values.
 */
package tech.valteno.tops.v2.home.model

import tech.valteno.tops.v2.home.controller.model.BrandCarousel

data class BrandsCarousel(
    val componentId: String = "",
    val enableArrowsDesktop: String = "",
    val deepLink: String = "",
    val enableInfiniteScroll: String = "",
    val description: String = "",
    val mobileViewType: String = "",
    val label: String = "",
    val id: String = "",
    val viewAllPath: String = "",
    val autoPlay: String = "",
    val carouselType: String = "",
    val brandCarousels: List<BrandCarousel> = listOf(),
    val hideViewAll: String = "",
    val recommendationId: String = ""
)
