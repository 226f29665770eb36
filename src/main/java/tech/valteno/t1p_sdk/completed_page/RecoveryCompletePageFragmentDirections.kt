/*
 * Wraps one navigation action id in a NavDirections with no arguments, exposed through the
 * companion so callers need no instance.
 */
package tech.valteno.t1p_sdk.completed_page

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.valteno.t1p_sdk.R

class RecoveryCompletePageFragmentDirections {
    companion object {
        fun actionVerifyOtpFragmentToSignInFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_verifyOtpFragment_to_signInFragment)
    }
}
