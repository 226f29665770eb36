/*
 * Forwards each received NavDirections straight to navigate on the NavController supplied at
 * construction.
 */
package tech.valteno.tops.home

import androidx.navigation.NavController
import androidx.navigation.NavDirections

internal class HomeFragmentNavigate9(private val navController: NavController): (NavDirections) -> Unit {
	override fun invoke(directions: NavDirections) {
		navController.navigate(directions)
	}
}
