/*
 * Builds the navigation actions that leave the verify-code screen: one to the become-the-one
 * screen carrying four string arguments, and two with no arguments, to the code-mismatch and
 * server-error screens.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.valteno.t1p_sdk.R

/**
 * The private constructor leaves the class as a holder for the companion's factory functions only.
 */
class SignUpVerifyOtpFragmentDirections private constructor() {

    /**
     * As a data class, two actions with equal arguments compare equal.
     */
    private data class ActionToBecomeTheOne(
        val requestId: String,
        val country: String,
        val account: String,
        val type: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_signUpVerifyOtpFragment_to_becomeTheOneFragment

        /**
         * Each read builds a new Bundle from the four properties.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("requestId", requestId)
                putString("country", country)
                putString("account", account)
                putString("type", type)
            }
    }

    companion object {
        fun actionSignUpVerifyOtpFragmentToBecomeTheOneFragment(
            requestId: String,
            country: String,
            account: String,
            type: String
        ): NavDirections = ActionToBecomeTheOne(requestId, country, account, type)

        /**
         * ActionOnlyNavDirections carries only the action id, with an empty arguments Bundle.
         */
        fun actionSignUpVerifyOtpFragmentToSignUpOtpNotMatchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signUpVerifyOtpFragment_to_signUpOtpNotMatchFragment)

        fun actionSignUpVerifyOtpFragmentToInternalServerErrorFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signUpVerifyOtpFragment_to_internalServerErrorFragment)
    }
}
