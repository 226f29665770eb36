/*
 * Navigates to the given directions through the receiver, which must be a NavController or the
 * cast throws.
 */
package tech.valteno.tops.cart

import androidx.navigation.NavController
import androidx.navigation.NavDirections

class NavigateFunction27(private val receiver: Any) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) { (receiver as NavController).navigate(directions) }
}
