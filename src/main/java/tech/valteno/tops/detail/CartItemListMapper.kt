/*
 * RxJava mapper that wraps one cart update item in a single-element list, so item A becomes [A].
 */
package tech.valteno.tops.detail

import io.reactivex.rxjava3.functions.Function
import tech.valteno.tops.cart.model.TopsUpdateCartItem

object CartItemListMapper : Function<TopsUpdateCartItem, List<TopsUpdateCartItem>> {

    override fun apply(item: TopsUpdateCartItem): List<TopsUpdateCartItem> {
        return listOf(item)
    }

}
