/*
 * Builds the navigation action from the incorrect-OTP screen to sign-in. The private constructor
 * leaves only the companion factory.
 */
package tech.valteno.t1p_sdk.incorrect_otp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import tech.valteno.t1p_sdk.R

class IncorrectOtpFragmentDirections private constructor() {
    companion object {
        fun actionIncorrectOtpToSignInFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_incorrectOtp_to_signInFragment)
    }
}
