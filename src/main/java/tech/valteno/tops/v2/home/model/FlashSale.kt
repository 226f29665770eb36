/*
 * Holds one flash sale: slides, coupons, text, identifiers and timer bounds as strings, every
 * field defaulting to empty.
 */
package tech.valteno.tops.v2.home.model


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
