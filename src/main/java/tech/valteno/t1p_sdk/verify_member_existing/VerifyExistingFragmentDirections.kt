/*
 * Builds navigation directions from the verify-existing destination to its PIN, OTP and password
 * destinations. Each companion factory wraps a request id and an account string in a private data
 * class. That class's actionId picks the navigation action, and its arguments bundle carries both
 * strings under the keys requestId and account. The three action types differ only in their action
 * id and their toString text.
 */
package tech.valteno.t1p_sdk.verify_member_existing

import android.os.Bundle
import androidx.navigation.NavDirections
import tech.valteno.t1p_sdk.R

/**
 * The private constructor leaves the companion factories as the only way in, and the class itself
 * holds no state.
 */
class VerifyExistingFragmentDirections private constructor() {
    private data class VerifyExistingToPinAction(
        private val requestId: String,
        private val account: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_verifyExistingFragment_to_verifyExistingPinFragment

        /**
         * Built anew on each read, so every caller gets a fresh Bundle, and changes made to it do
         * not reach this action.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("requestId", requestId)
                putString("account", account)
            }

        override fun toString(): String =
            "ActionVerifyExistingFragmentToVerifyExistingPinFragment(requestId=$requestId, account=$account)"
    }

    private data class VerifyExistingToOtpAction(
        private val requestId: String,
        private val account: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_verifyExistingFragment_to_verifyExistingOtpFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("requestId", requestId)
                putString("account", account)
            }

        override fun toString(): String =
            "ActionVerifyExistingFragmentToVerifyExistingOtpFragment(requestId=$requestId, account=$account)"
    }

    private data class VerifyExistingToPasswordAction(
        private val requestId: String,
        private val account: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_verifyExistingFragment_to_verifyExistingPasswordFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("requestId", requestId)
                putString("account", account)
            }

        override fun toString(): String =
            "ActionVerifyExistingFragmentToVerifyExistingPasswordFragment(requestId=$requestId, account=$account)"
    }

    /**
     * Defaults are empty strings, so a call with no arguments still yields a bundle with both keys
     * present as empty values.
     */
    companion object {
        fun actionVerifyExistingFragmentToVerifyExistingPinFragment(
            requestId: String = "",
            account: String = "",
        ): NavDirections = VerifyExistingToPinAction(requestId, account)

        fun actionVerifyExistingFragmentToVerifyExistingOtpFragment(
            requestId: String = "",
            account: String = "",
        ): NavDirections = VerifyExistingToOtpAction(requestId, account)

        fun actionVerifyExistingFragmentToVerifyExistingPasswordFragment(
            requestId: String = "",
            account: String = "",
        ): NavDirections = VerifyExistingToPasswordAction(requestId, account)
    }
}
