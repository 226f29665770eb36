/*
 * Builds the single action from the mismatch screen back to recovery; the private constructor
 * leaves the companion factory as the only entry point.
 */
package tech.valteno.t1p_sdk.otp_or_email_not_match

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.valteno.t1p_sdk.R

class OtpOrEmailNotMatchFragmentDirections private constructor() {
    companion object {
        fun actionOtpOrEmailNotMatchFragmentToRecoveryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_otpOrEmailNotMatchFragment_to_recoveryFragment)
    }
}
