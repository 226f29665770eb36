/*
 * Passes each NavDirections to the wrapped NavController, which performs the navigation on every
 * call.
 */
package tech.valteno.tops.home

import androidx.navigation.NavController
import androidx.navigation.NavDirections

internal class HomeFragmentNavigate3(private val navController: NavController): (NavDirections) -> Unit {
	override fun invoke(directions: NavDirections) {
		navController.navigate(directions)
	}
}
