/*
 * Pairs a cart item update with the quantity change for analytics.
 */
package tech.valteno.tops.analytics.model

import tech.valteno.tops.cart.model.TopsUpdateCartItem

data class AnalyticsRemoveFromCart(
	val changeQuantity: Int,
	val topsUpdateCartItem: TopsUpdateCartItem,
)
