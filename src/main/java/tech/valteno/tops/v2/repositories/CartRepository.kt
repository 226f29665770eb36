/*
 * Declares read-only cart count and item flows, plus one call that supplies items.
 */
package tech.valteno.tops.v2.repositories

import kotlinx.coroutines.flow.StateFlow
import tech.valteno.tops.cart.model.TopsCartTotalItem

interface CartRepository {
    fun addItemsToCart(items: List<TopsCartTotalItem>)
    val cartCount: StateFlow<Int>
    val cartItems: StateFlow<List<TopsCartTotalItem>>
}
