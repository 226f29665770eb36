/*
 * Closed set of add-to-cart button kinds, each carrying the quantity it acts on, so a `when` over
 * them needs no else branch.
 */
package tech.valteno.tops.base.model.constant

sealed class TopsAddToCartButtonType(open val qty: Int) {

    class AddButton(override val qty: Int) : TopsAddToCartButtonType(qty)

    class AddToCartButton(override val qty: Int) : TopsAddToCartButtonType(qty)

    class RemoveButton(override val qty: Int) : TopsAddToCartButtonType(qty)

}
