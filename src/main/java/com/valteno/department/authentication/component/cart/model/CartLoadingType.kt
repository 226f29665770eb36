/*
 * Selects which of two loading layouts CartLoadingItem draws: CART or CHECKOUT.
 */
package com.valteno.department.authentication.component.cart.model

enum class CartLoadingType {
    CART,
    CHECKOUT
}
