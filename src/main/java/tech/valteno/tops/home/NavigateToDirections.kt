/*
 * Navigates the held controller to each directions object it receives, exposing navigation as a
 * plain function for callers.
 */
package tech.valteno.tops.home

import androidx.navigation.NavController
import androidx.navigation.NavDirections

internal class NavigateToDirections(private val navController: NavController) :
    (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        navController.navigate(directions)
    }
}
