package tech.valteno.tops.productlist.fragment

import io.reactivex.rxjava3.functions.Function
import tech.valteno.tops.cart.model.TopsUpdateCartItem

/**
 * Wraps a single cart item into a one-element list.
 */
internal object ItemToListMapper : Function<TopsUpdateCartItem, List<TopsUpdateCartItem>> {
    /**
     * Always returns a read-only list holding exactly this one item.
     */
    override fun apply(item: TopsUpdateCartItem): List<TopsUpdateCartItem> {
        return listOf(item)
    }
}
