/*
 * Enumerates the shipping methods, each tied to a fixed integer index from 1 to 3.
 */
package tech.valteno.falconnetworking.model.constant

enum class ShippingMethodType(
    val index: Int
) {
    STANDARD(1),
    PICKUP(2),
    EXPRESS(3)
}
