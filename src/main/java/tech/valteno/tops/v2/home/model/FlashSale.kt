package tech.valteno.tops.v2.home.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Every field defaults to empty, so FlashSale() is valid; only slides can be reassigned.
 */
@StabilityInferred(parameters = 0)
data class FlashSale(
   var slides: List<FlashSaleSlides> = emptyList(),
   val coupons: List<PromoBlockModel> = emptyList(),
   val description: String = "",
   val label: String = "",
   val id: String = "",
   val variant: String = "",
   val timerStart: String = "",
   val timerEnd: String = "",
   val strainerId: String = ""
)
