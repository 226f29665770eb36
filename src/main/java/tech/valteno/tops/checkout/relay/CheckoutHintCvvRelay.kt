/*
 * Pairs the View for a CVV hint with an integer horizontal offset.
 */
package tech.valteno.tops.checkout.relay

import android.view.View

data class CheckoutHintCvvRelay(
    val view: View,
    val xOffset: Int
)
