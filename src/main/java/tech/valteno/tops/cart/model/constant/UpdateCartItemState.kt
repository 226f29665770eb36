/*
 * Plain enum of four update states: OFF, ON, ERROR and SUCCESS.
 */
package tech.valteno.tops.cart.model.constant

enum class UpdateCartItemState {
    OFF,
    ON,
    ERROR,
    SUCCESS
}
