/*
 * Holds one exclusive campaign's banner, free-gift, schedule, link and product data, with every
 * field defaulting to empty or zero, and derives whether terms can be shown.
 */
package tech.valteno.tops.v2.home.model

import tech.valteno.tops.productlist.model.TopsCoreProduct

data class ExclusiveCampaign(
    val campaignBannerImage: String = "",
    val freeGiftProductName: String = "",
    val freeGiftProductPrice: String ="",
    val showFreeGift: String ="",
    val freeGiftImage: String = "",
    val fromDate: String = "",
    val toDate: String = "",
    val code: String = "",
    val logoImage: String = "",
    val deepLink: String = "",
    val slideTitle: String = "",
    val slideAlt: String = "",
    val slideDescription: String = "",
    val modalDescription: String ="",
    val enableTnC : String="",
    val slideLink: String = "",
    val promotionId : String ="",
    val rowId : Int = 0,
    val exclusiveCampaignProductList : List<TopsCoreProduct> = listOf(),
    val timerStartDate : String = "",
    val timerEndDate : String ="",
){
    val isEnableTnC: Boolean
        get() {
            // Needs the exact lowercase text "true" and a non-empty modal description; for
            // example, "True" gives false, and "true" with an empty description also gives false.
            return enableTnC=="true" && modalDescription.isNotEmpty()
        }
}
