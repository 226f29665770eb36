/*
 * Hosts the app's navigation and adds CustomTabsNavigator to each NavController it creates, so
 * graph destinations can use that navigator.
 */
package tech.valteno.tops.base.navigator

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.plusAssign

class TopsNavHostFragment : NavHostFragment() {

    override fun onCreateNavController(navController: NavController) {
        super.onCreateNavController(navController)

        navController.navigatorProvider += CustomTabsNavigator(requireContext())
    }
}
