/*
 * Forwards each navigation direction it is called with to the wrapped NavController's navigate.
 */
package tech.valteno.tops.detail

import androidx.navigation.NavController
import androidx.navigation.NavDirections

class NavDirectionNavigator(
    private val navController: NavController
) : Function1<NavDirections, Unit> {

    override fun invoke(directions: NavDirections) {
        navController.navigate(directions)
    }

}
