/*
 * Maps a Unit signal, such as a click, to the action leading from OTP verification to the recovery
 * screen.
 */
package tech.valteno.t1p_sdk.recovery_verify_otp

import androidx.navigation.NavDirections
import io.reactivex.rxjava3.functions.Function

internal object NavigateToRecoveryMapper : Function<Unit, NavDirections> {
  override fun apply(t: Unit): NavDirections =
    VerifyOtpFragmentDirections.actionVerifyOtpFragmentToRecoveryFragment()
}
