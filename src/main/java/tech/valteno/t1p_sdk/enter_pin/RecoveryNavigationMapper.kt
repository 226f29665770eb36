/*
 * Maps each recovery-button click to the action that navigates to the recovery screen.
 */
package tech.valteno.t1p_sdk.enter_pin

import androidx.navigation.NavDirections
import io.reactivex.rxjava3.functions.Function

internal object RecoveryNavigationMapper : Function<Unit, NavDirections> {
    override fun apply(t: Unit): NavDirections {
        return PinFragmentDirections.actionPinFragmentToRecoveryFragment()
    }
}
