/*
 * Holds one promo block's settings and its promos; every field defaults to an empty string or
 * empty list.
 */
package tech.valteno.tops.v2.home.model

data class PromoBlock(
    val enableArrowsDesktop: String = "",
    val componentId: String = "",
    val enableInfiniteScroll: String = "",
    val sourceType: String = "",
    val description: String = "",
    val label: String = "",
    val id: String = "",
    val promos: List<PromoBlockModel> = emptyList(),
    val expiryDate: String = "",
    val carouselBgColor: String = "",
)
