/*
 * Maps one cart update item to a one-element list for RxJava pipelines; it behaves exactly like
 * CartItemListMapper.
 */
package tech.valteno.tops.instantsearch.fragment

import io.reactivex.rxjava3.functions.Function
import tech.valteno.tops.cart.model.TopsUpdateCartItem

internal object SingleCartItemListMapper : Function<TopsUpdateCartItem, List<TopsUpdateCartItem>> {
    override fun apply(item: TopsUpdateCartItem): List<TopsUpdateCartItem> {
        return listOf(item)
    }
}
