/*
 * Data class pairing a View with a horizontal offset given as an Int.
 */
package tech.valteno.tops.cart.relay

import android.view.View

data class CartHintRelay(
    val view: View,
    val xOffset: Int
)
