/*
 * Carries a promotion product with a quantity that defaults to zero.
 */
package tech.valteno.tops.detail.relay

import tech.valteno.tops.detail.model.TopsProductPromotion

data class ProductDetailProductPromotionRelay(
    val topsPromotionProduct: TopsProductPromotion,
    val quantity: Int = 0
)
