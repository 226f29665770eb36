/*
 * Pairs a promotion with a flag saying whether it should show expanded.
 */
package tech.valteno.tops.detail.relay

import tech.valteno.tops.detail.model.TopsPromotion

data class ProductDetailPromotionRelay(
    val topsPromotion: TopsPromotion,
    val shouldExpanded: Boolean
)
