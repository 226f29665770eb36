/*
 * Ignores each click's Unit value and returns recovery directions, so a click stream maps straight
 * onto navigation.
 */
package tech.valteno.t1p_sdk.account_locked

import androidx.navigation.NavDirections
import io.reactivex.rxjava3.functions.Function

internal object RecoveryActionMapper : Function<Unit, NavDirections> {
    override fun apply(previousState: Unit): NavDirections =
        AccountLockedFragmentDirections.actionAccountLockedFragmentToRecoveryFragment()
}
