/*
 * Passes a button-type and cart-item pair only when the item is present with a non-empty SKU. For
 * example, (type, null) fails and an item with an empty SKU fails; the button type is never
 * checked.
 */
package tech.valteno.tops.detail

import io.reactivex.rxjava3.functions.Predicate
import kotlin.Pair
import tech.valteno.tops.base.model.constant.TopsAddToCartButtonType
import tech.valteno.tops.cart.model.TopsUpdateCartItem

object ValidCartItemFilter :
    Predicate<Pair<TopsAddToCartButtonType, TopsUpdateCartItem?>> {

    override fun test(pair: Pair<TopsAddToCartButtonType, TopsUpdateCartItem?>): Boolean {
        return pair.second != null && pair.second!!.sku.isNotEmpty()
    }

}
