/*
 * Maps each return-button click, ignoring its Unit value, to new directions from the
 * account-not-found screen to recovery.
 */
package tech.valteno.t1p_sdk.account_not_found

import androidx.navigation.NavDirections
import io.reactivex.rxjava3.functions.Function

internal object ButtonRecoveryMapper : Function<Unit, NavDirections> {
    override fun apply(previousState: Unit): NavDirections =
        AccountNotFoundFragmentDirections.actionAccountNotFoundFragmentToRecoveryFragment()
}
