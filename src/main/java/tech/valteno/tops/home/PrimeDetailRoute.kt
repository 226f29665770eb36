/*
 * Maps an upgrade prime relay to the global prime detail direction; the relay is ignored and the
 * argument is always true.
 */
package tech.valteno.tops.home

import androidx.navigation.NavDirections
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.home.relay.UpgradePrimeRelay

internal object PrimeDetailRoute: (UpgradePrimeRelay) -> NavDirections {
    override fun invoke(relay: UpgradePrimeRelay): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeDetailFragment(true)
}
