/*
 * Navigates the held NavController to whatever NavDirections it is given, with no extra checks.
 */
package tech.valteno.tops.home

import androidx.navigation.NavController
import androidx.navigation.NavDirections

internal class HomeFragmentNavigate44(private val navController: NavController): (NavDirections) -> Unit {
	override fun invoke(directions: NavDirections) {
		navController.navigate(directions)
	}
}
