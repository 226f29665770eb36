/*
 * Maps each toolbar navigation click, ignoring its Unit value, to the same recovery directions
 * that ButtonRecoveryMapper returns.
 */
package tech.valteno.t1p_sdk.account_not_found

import androidx.navigation.NavDirections
import io.reactivex.rxjava3.functions.Function

internal object ToolbarRecoveryMapper : Function<Unit, NavDirections> {
    override fun apply(previousState: Unit): NavDirections =
        AccountNotFoundFragmentDirections.actionAccountNotFoundFragmentToRecoveryFragment()
}
