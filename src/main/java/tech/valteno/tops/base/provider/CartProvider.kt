/*
 * Holds one shared in-memory TopsCart; null, at start or after clearCartCache(), means the cart
 * should be refreshed.
 */
package tech.valteno.tops.base.provider

import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.tops.checkout.model.TopsCart

@Singleton
class CartProvider @Inject constructor() {

    var topsCart: TopsCart? = null

    fun getShouldRefreshCart(): Boolean = topsCart == null

    fun clearCartCache() {
        topsCart = null
    }
}
