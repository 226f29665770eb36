/*
 * Invoking it with NavDirections passes them straight to the wrapped NavController's navigate
 * method unchanged.
 */
package tech.valteno.tops.home

import androidx.navigation.NavController
import androidx.navigation.NavDirections

internal class PendingOrderNavigate(navController: NavController): (NavDirections) -> Unit by navController::navigate
