/*
 * Holds one flash-sale slide as plain strings; every field defaults to empty, so absent values are
 * never null, and no dates or flags are parsed here.
 */
package tech.valteno.tops.v2.home.model

data class FlashSaleSlides(
    val fromDate: String = "",
    val image: String = "",
    val toDate: String = "",
    val displayDate: String = "",
    val dspDateDayName: String = "",
    val alt: String = "",
    val link: String = "",
    val deepLink: String = "",
    val itemStatus: String = "",
    val description: String = "",
    val label: String = "",
    val dspDateDay: String = "",
    val dspDateMonth: String = "",
    val showCoupon: String = "",
)
