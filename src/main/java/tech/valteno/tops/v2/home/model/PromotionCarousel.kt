/*
 * Carries one promotion carousel's settings as plain strings, with dates and the view-all flag
 * kept unparsed.
 */
package tech.valteno.tops.v2.home.model

/**
 * Every property defaults to an empty string, so a no-argument constructor exists and any value
 * left unset reads as empty.
 */
data class PromotionCarousel(
    val strainerId: String = "",
    val timerStartDate: String = "",
    val timerEndDate: String = "",
    val fromDate: String = "",
    val code: String = "",
    val pageRootPath: String = "",
    val prTitle: String = "",
    val prDescription: String = "",
    val toDate: String = "",
    val id: String = "",
    val promotionId: String = "",
    val viewAllPath: String = "",
    val rowId: String = "",
    val hideViewAll: String = "",
    val deepLink: String = "",
    val promotionLabel: String = "",
    val productLabelOverlay: String = "",
)
