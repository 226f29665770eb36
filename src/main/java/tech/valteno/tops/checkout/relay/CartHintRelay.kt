/*
 * Carries the single View reference that a cart hint concerns.
 */
package tech.valteno.tops.checkout.relay

import android.view.View

data class CartHintRelay(
    val view: View
)
