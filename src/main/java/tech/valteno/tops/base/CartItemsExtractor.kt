/*
 * Unwraps TopsUpdateCartInfo back to its item list. This is the step after CartInfoMapper in
 * BaseCartFragment's add-to-cart stream.
 */
package tech.valteno.tops.base

import io.reactivex.rxjava3.functions.Function
import tech.valteno.tops.cart.model.TopsUpdateCartInfo
import tech.valteno.tops.cart.model.TopsUpdateCartItem

internal object CartItemsExtractor : Function<TopsUpdateCartInfo, List<TopsUpdateCartItem>> {
    override fun apply(t: TopsUpdateCartInfo) = t.topsUpdateCartItems
}
