/*
 * Enumerates add-to-cart outcomes: NONE, or a required address or delivery-method step.
 */
package tech.valteno.tops.cart.model.constant

enum class AddToCartError {
    NONE,
    REQUIRED_ADD_ADDRESS,
    REQUIRED_CONFIRM_DELIVERY_METHOD
}
