/*
 * Ignores the click value and maps every recovery-button click to the same navigation action,
 * which leads to the recovery screen.
 */
package tech.valteno.t1p_sdk.enter_password

import androidx.navigation.NavDirections
import io.reactivex.rxjava3.functions.Function

internal object RecoveryNavMapper: Function<Unit, NavDirections> {
	override fun apply(t: Unit): NavDirections {
		return PasswordFragmentDirections.actionPasswordFragmentToRecoveryFragment()
	} 
}
