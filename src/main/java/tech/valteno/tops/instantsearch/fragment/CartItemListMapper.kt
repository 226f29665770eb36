/*
 * Wraps one cart update item in a one-element read-only list, as an RxJava mapping function.
 */
package tech.valteno.tops.instantsearch.fragment

import io.reactivex.rxjava3.functions.Function
import tech.valteno.tops.cart.model.TopsUpdateCartItem

internal object CartItemListMapper : Function<TopsUpdateCartItem, List<TopsUpdateCartItem>> {

    override fun apply(item: TopsUpdateCartItem): List<TopsUpdateCartItem> {
        return listOf(item)
    }

}
