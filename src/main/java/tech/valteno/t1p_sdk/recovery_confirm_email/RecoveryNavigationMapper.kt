/*
 * Turns every toolbar navigation click into directions from the email confirmation screen back to
 * the recovery screen.
 */
package tech.valteno.t1p_sdk.recovery_confirm_email

import androidx.navigation.NavDirections
import io.reactivex.rxjava3.functions.Function
import kotlin.Unit

internal object RecoveryNavigationMapper : Function<Unit, NavDirections> {

    override fun apply(unit: Unit): NavDirections  = ConfirmEmailFragmentDirections.actionConfirmEmailFragmentToRecoveryFragment()

}
