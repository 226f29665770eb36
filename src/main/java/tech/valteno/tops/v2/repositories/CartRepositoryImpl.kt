/*
 * Keeps cart state in two MutableStateFlows exposed read-only; addItemsToCart is their only
 * writer.
 */
package tech.valteno.tops.v2.repositories

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import tech.valteno.tops.cart.model.TopsCartTotalItem

class CartRepositoryImpl : CartRepository {

    // Cart count
    private val mutableCartCount = MutableStateFlow(0)
    override val cartCount: StateFlow<Int> = mutableCartCount.asStateFlow()

    // Cart items
    private val mutableCartItems = MutableStateFlow<List<TopsCartTotalItem>>(emptyList())
    override val cartItems: StateFlow<List<TopsCartTotalItem>> = mutableCartItems.asStateFlow()

    /**
     * Replaces rather than appends: passing three items sets the count to 3 and the list to those
     * items.
     */
    override fun addItemsToCart(items: List<TopsCartTotalItem>) {
        // The count changes before the list, so observers may briefly see the two disagree.
        mutableCartCount.update { items.size }
        mutableCartItems.update { items }
    }
}
