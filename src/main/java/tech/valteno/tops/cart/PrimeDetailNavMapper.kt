package tech.valteno.tops.cart

import androidx.navigation.NavDirections
import io.reactivex.rxjava3.functions.Function
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.home.relay.UpgradePrimeRelay

// Maps an upgrade-prime event to the prime detail destination with default arguments.
object PrimeDetailNavMapper : Function<UpgradePrimeRelay, NavDirections> {
    /**
     * The relay value is ignored and no arguments are passed, so the destination's declared
     * defaults apply.
     */
    override fun apply(t: UpgradePrimeRelay): NavDirections =
        NavGraphTopsDirections.actionGlobalPrimeDetailFragment()
}
