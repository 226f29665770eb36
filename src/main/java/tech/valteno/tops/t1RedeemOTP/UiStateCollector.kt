/*
 * Turns each UI state from the resend view model into navigation for the fragment. On success it
 * swaps the resend screen for the OTP entry screen, passing along the new verification result. On
 * error it opens an error dialog with an OK button.
 */
package tech.valteno.tops.t1RedeemOTP

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.base.extension.navigateToT1ErrorDialog

class UiStateCollector(private val fragment: T1RedeemResendOTPFragment) : FlowCollector<T1RedeemResendOTPUIState> {
  override suspend fun emit(value: T1RedeemResendOTPUIState) {
    when (value) {
      is T1RedeemResendOTPUIState.Success -> {
        // The resend screen is popped first, so going back from the new OTP screen skips it.
        fragment.findNavController()
          .popBackStack()
        fragment.findNavController()
          .navigate(
            NavGraphTopsDirections.actionGlobalT1RedeemOTPFragment(
              fragment.phoneNumber,
              fragment.points,
              value.t1RedeemPointsVerification
            )
          )
      }
      is T1RedeemResendOTPUIState.Error -> fragment.findNavController().navigateToT1ErrorDialog(value.message, fragment.nonNullContext.getString(R.string.ok))
    }
  }
}
