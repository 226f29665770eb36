/*
 * Wraps a single cart item in a one-element list; the shared instance holds no state.
 */
package tech.valteno.tops.home

import tech.valteno.tops.cart.model.TopsUpdateCartItem

internal class HomeFragmentCartItems37: (TopsUpdateCartItem) -> List<TopsUpdateCartItem> {
	
	override fun invoke(item: TopsUpdateCartItem): List<TopsUpdateCartItem> {
		return listOf(item)
	}
	
	companion object {
		val instance = HomeFragmentCartItems37()
	}
}
