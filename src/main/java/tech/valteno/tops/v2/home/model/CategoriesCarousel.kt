/*
 * Holds a category carousel's display settings and tiles as an immutable value with generated
 * equality and copy.
 */
package tech.valteno.tops.v2.home.model

/**
 * Every field has a default, so partial data still builds an instance; flags such as autoPlay are
 * kept as strings.
 */
data class CategoriesCarousel(
        val autoPlay: String="",
        val carouselType: String="",
        val componentId: String="",
        val enableInfiniteScroll: String="",
        val id: String="",
        val label: String="",
        val mobileViewType: String="",
        val tiles: List<Tiles> = emptyList(),
        val deepLink: String="",
        val description: String="",
        val pageRootPath: String="",
        val recommendationId: String="",
        val resourcePath: String="")
