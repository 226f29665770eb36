/*
 * Wraps a list of cart updates into TopsUpdateCartInfo. BaseCartFragment's add-to-cart stream
 * applies it just before CartItemsExtractor.
 */
package tech.valteno.tops.base

import io.reactivex.rxjava3.functions.Function
import tech.valteno.tops.cart.model.TopsUpdateCartInfo
import tech.valteno.tops.cart.model.TopsUpdateCartItem

internal object CartInfoMapper : Function<List<TopsUpdateCartItem>, TopsUpdateCartInfo> {
    override fun apply(t: List<TopsUpdateCartItem>) = TopsUpdateCartInfo(t)
}
