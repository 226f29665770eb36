package tech.valteno.tops.cart.model.constant

/**
 * Update the cart item by using 2 actions.
 */
enum class TopsUpdateCartItemAction {
    /**
     * UNKNOWN is not an update action; only ADD and REMOVE are.
     */
    UNKNOWN,
    ADD,
    REMOVE
}
