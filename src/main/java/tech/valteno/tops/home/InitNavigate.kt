/*
 * Each call hands the given NavDirections directly to the wrapped NavController's navigate.
 */
package tech.valteno.tops.home

import androidx.navigation.NavController
import androidx.navigation.NavDirections

internal class InitNavigate(navController: NavController): (NavDirections) -> Unit by navController::navigate
